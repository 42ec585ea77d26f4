/*
 * Full-screen call page for the current call of SipManager's current account. It shows the number,
 * either a state text or a running timer, and buttons for mute, speaker, dial pad and hang-up.
 * onCreate closes the page at once when there is no current call. Otherwise it wires the buttons,
 * hides the dial pad, syncs the toggle images, registers as the call's listener and draws the
 * current state. State changes arrive through onStateChanged and are redrawn on the UI thread. The
 * ended state clears call and finishes the page.
 */
package com.caltavex.pjsipsdk_o.page;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Chronometer;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.call.SipAccount;
import app.call.SipCall;
import app.call.SipManager;
import callback.CallListener;

import com.caltavex.pjsip.views.InsideImageView;
import com.caltavex.pjsipsdk_o.R;

import ui.ViewHolder;

/**
 * 通话界面：号码、状态与计时，静音、扬声器、拨号键盘与挂断。
 */
public class PjsipCallMainActivity extends AppCompatActivity implements CallListener, View.OnClickListener {

    /**
     * A grid item's position indexes this array directly: position 9 is "*", 10 is "0" and 11 is
     * "#".
     */
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "*", "0", "#"};

    private SipCall call;
    private TextView tvState;
    private Chronometer chronometer;
    private GridView keyGrid;
    private InsideImageView muteView;
    private InsideImageView speakView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pjsip_call_main);
        SipAccount account = SipManager.getInstance().getCurrentAccount();
        call = account == null ? null : account.getCurrentCall();
        // Returning right after finish skips all view setup, so the view fields stay null.
        // onDestroy checks call for this reason.
        if (call == null) {
            finish();
            return;
        }
        tvState = findViewById(R.id.tv_phoneState_PjsipCallMainActivity);
        chronometer = findViewById(R.id.mChronometer_PjsipCallMainActivity);
        keyGrid = findViewById(R.id.gridView_key_PjsipCallMainActivity);
        muteView = findViewById(R.id.mInsideImageView_mute_PjsipCallMainActivity);
        speakView = findViewById(R.id.mInsideImageView_speak_PjsipCallMainActivity);
        ((TextView) findViewById(R.id.tv_phoneNum_PjsipCallMainActivity)).setText(call.getCallerInfo().phone);
        muteView.setOnClickListener(this);
        speakView.setOnClickListener(this);
        findViewById(R.id.mInsideImageView_keyboard_PjsipCallMainActivity).setOnClickListener(this);
        findViewById(R.id.mInsideImageView_call_PjsipCallMainActivity).setOnClickListener(this);
        keyGrid.setAdapter(new KeyAdapter());
        // The dial pad starts hidden, and the keyboard button toggles it.
        keyGrid.setVisibility(View.GONE);
        keyGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                call.sendDigits(KEYS[position]);
            }
        });
        showButtons();
        // The listener is added only after the views are ready. showState then draws the state the
        // call may already be in.
        call.addListener(this);
        showState(call.getState());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (call != null) {
            call.removeListener(this);
        }
    }

    @Override
    public void onStateChanged(final int state) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showState(state);
            }
        });
    }

    /**
     * 3 runs the timer, and every other code first stops and hides the timer. 4 shows 通话结束, drops
     * the call and closes the page. 2 shows 来电, and any other code shows 正在呼叫.
     */
    private void showState(int state) {
        if (state == 3) {
            tvState.setVisibility(View.GONE);
            chronometer.setVisibility(View.VISIBLE);
            // Example: 42 elapsed seconds move the base back 42000 ms, so the timer reads 00:42 at
            // once.
            chronometer.setBase(SystemClock.elapsedRealtime() - call.getDurationSeconds() * 1000L);
            chronometer.start();
            return;
        }
        chronometer.stop();
        chronometer.setVisibility(View.GONE);
        tvState.setVisibility(View.VISIBLE);
        if (state == 4) {
            tvState.setText("通话结束");
            // With call cleared, button clicks return early while the page is closing.
            call = null;
            finish();
        } else {
            tvState.setText(state == 2 ? "来电" : "正在呼叫");
        }
    }

    private void showButtons() {
        // Each toggle shows the white circle with a black icon when on, and the normal background
        // with a white icon when off.
        muteView.setBackgroundResource(call.isMuted() ? R.drawable.cricle_white : R.drawable.phone_key_background_normal);
        muteView.setInsideDrawable(call.isMuted() ? R.mipmap.mute_black : R.mipmap.mute_white);
        speakView.setBackgroundResource(call.isSpeakerphoneOn() ? R.drawable.cricle_white : R.drawable.phone_key_background_normal);
        speakView.setInsideDrawable(call.isSpeakerphoneOn() ? R.mipmap.speak_black : R.mipmap.speak_white);
    }

    @Override
    public void onClick(View v) {
        if (call == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.mInsideImageView_mute_PjsipCallMainActivity) {
            call.setMuted(!call.isMuted());
            // Buttons are redrawn from the state the call reports after the toggle, not from the
            // value that was requested.
            showButtons();
        } else if (id == R.id.mInsideImageView_speak_PjsipCallMainActivity) {
            call.setSpeakerphoneOn(!call.isSpeakerphoneOn());
            showButtons();
        } else if (id == R.id.mInsideImageView_keyboard_PjsipCallMainActivity) {
            keyGrid.setVisibility(keyGrid.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (id == R.id.mInsideImageView_call_PjsipCallMainActivity) {
            // When hangupCurrentCall returns false, the page closes here. When it returns true,
            // the page waits for state 4 to close itself.
            if (!SipManager.getInstance().getCurrentAccount().hangupCurrentCall()) {
                finish();
            }
        }
    }

    private class KeyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return KEYS.length;
        }

        @Override
        public Object getItem(int position) {
            return KEYS[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each cell shows its KEYS entry, and item ids are simply the positions.
            ViewHolder holder = ViewHolder.from(PjsipCallMainActivity.this, convertView, parent, R.layout.item_phone_key);
            TextView key = holder.getView(R.id.tv_phone_item_phone_key);
            key.setText(KEYS[position]);
            return holder.getItemView();
        }
    }
}
