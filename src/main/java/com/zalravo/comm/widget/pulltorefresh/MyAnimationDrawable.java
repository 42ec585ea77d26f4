/*
 * Plays a frame-by-frame animation on an ImageView by decoding each frame's encoded bytes only
 * when it is needed, and supplies stream-to-byte-array helpers for loading those bytes.
 * animateRawManually shows frame n, frees the bitmap of frame n-1, schedules a delayed step on a
 * Handler, and decodes frame n+1 straight away. The next frame starts only after both the delay
 * and the decode have happened, and the two meet through that frame's isReady flag. The copy
 * helpers read the input in 8192-byte chunks until the end of the stream.
 */
package com.zalravo.comm.widget.pulltorefresh;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public class MyAnimationDrawable {

    /**
     * 逐帧动画
     *
     * @param myFrames  帧列表
     * @param imageView
     * @param number    序列
     */
    public static void animateRawManually(List<MyFrame> myFrames, ImageView imageView, int number) {

        // Frame 0 is decoded here, because every later frame has already been decoded by the
        // look-ahead step of the previous call.
        final MyFrame thisFrame = myFrames.get(number);
        if (number == 0) {
            Resources resources = imageView.getContext().getResources();
            thisFrame.drawable = new BitmapDrawable(resources,
                    BitmapFactory.decodeByteArray(thisFrame.bytes, 0, thisFrame.bytes.length));

        } else {
            final MyFrame preFrame = myFrames.get(number - 1);
            ((BitmapDrawable) preFrame.drawable).getBitmap().recycle();
            preFrame.drawable = null;
            preFrame.isReady = false;
        }
        imageView.setImageDrawable(thisFrame.drawable);

        // new Handler() binds to the Looper of the calling thread, so this method has to be called
        // on a thread that has a Looper, such as the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // If the view now shows a different drawable, the animation counts as stopped and
                // the chain ends here.
                if (imageView.getDrawable() == thisFrame.drawable) {
                    // 动画没有被停止
                    if (number + 1 < myFrames.size()) {
                        // 还未到最后一帧
                        MyFrame myFrame = myFrames.get(number + 1);
                        // The flag lets whichever of this timer and the look-ahead decode below
                        // reaches the next frame second start it; the first one to arrive only
                        // marks the frame ready.
                        if(myFrame.isReady){
                            animateRawManually(myFrames, imageView, number + 1);
                        }else{
                            myFrame.isReady = true;
                        }
                    }
                }
            }
        }, thisFrame.duration);

        // Decodes the next frame now, while the current one is on screen, so the timer can switch
        // frames without waiting for BitmapFactory.
        int nextTo = number + 1;

        if (nextTo < myFrames.size()) {
            MyFrame myFrame = myFrames.get(nextTo);
            myFrame.drawable = new BitmapDrawable(imageView.getContext().getResources(),
                    BitmapFactory.decodeByteArray(myFrame.bytes, 0, myFrame.bytes.length));
            if(myFrame.isReady){
                animateRawManually(myFrames, imageView, nextTo);
            }else{
                myFrame.isReady = true;
            }
        }


    }


    /**
     * One animation frame. bytes holds the encoded image. drawable holds the decoded image only
     * while the frame is current or next. duration is the display time in milliseconds passed to
     * postDelayed. isReady is the handshake flag described above.
     */
    public static class MyFrame {
        Drawable drawable;
        int duration;
        byte[] bytes;
        boolean isReady = false;
    }

    /**
     * 将输入流读取为byte数组
     *
     * @param inputStream 流
     * @return byte数组
     * @throws IOException io异常
     */
    public static byte[] toByteArray(InputStream inputStream) throws IOException {
        // 构造一个缓存对象，接收字节数组
        try (ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream()) {
            copy(inputStream, byteArrayOutputStream);
            return byteArrayOutputStream.toByteArray();
        }
    }


    public static int copy(InputStream input, OutputStream output) throws IOException {
        long count = copyLarge(input, output);
        // Returns -1 when more than Integer.MAX_VALUE bytes were copied, since that count no
        // longer fits in an int; for example, 3,000,000,000 bytes gives -1.
        return count > 2147483647L ? -1 : (int) count;
    }


    public static long copyLarge(InputStream input, OutputStream output) throws IOException {
        return copy(input, output, 8192);
    }

    public static long copy(InputStream input, OutputStream output, int bufferSize) throws IOException {
        return copyLarge(input, output, new byte[bufferSize]);
    }

    public static long copyLarge(InputStream input, OutputStream output, byte[] buffer) throws IOException {

        long count;
        int n;

        // read returns -1 only at the end of the stream, and each chunk is added to the running
        // count. The output stream is not closed here.
        for (count = 0L; -1 != (n = input.read(buffer)); count += (long) n) {
            output.write(buffer, 0, n);
        }

        return count;
    }


}
