/*
 * A base ContentObserver whose default constructor delivers callbacks on the main Looper through
 * one static Handler shared by all instances. It forwards each onChange to onChangeNew and catches
 * any Exception that method throws.
 */
package com.zalravo.comm.socket;

import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;

public abstract class ContentObserverListener extends ContentObserver {

    private static Handler sHandler = new Handler(Looper.getMainLooper());

    public ContentObserverListener() {
        super(sHandler);
    }

    public ContentObserverListener(Handler handler) {
        super(handler);
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        try {
            onChangeNew(selfChange);
        }catch (Exception e){
        }

    }


    public abstract void onChangeNew(boolean selfChange);
}
