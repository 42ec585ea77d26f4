/*
 * One page of the first-launch guide that picks one of three images by the position stored in its
 * arguments. On the third page it also shows a button that opens the home or login screen and
 * closes the hosting activity. Create it through newInstance so onViewCreated finds the position
 * argument.
 */
package com.zalravo.cargo_owner.splash;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.home.HomeActivity;
import com.zalravo.cargo_owner.user.UserManager;
import com.zalravo.cargo_owner.user.login.activity.LoginAccountActivity;

public class ImageFragment extends Fragment {

    public static ImageFragment newInstance(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        ImageFragment imageFragment = new ImageFragment();
        imageFragment.setArguments(bundle);
        return imageFragment;
    }

    ImageView iv;
    View tvOnlicke;
    Drawable drawable;

    public ImageFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_lead_fragment, container, false);
        iv = view.findViewById(com.zalravo.cargo_owner.deliver.R.id.iv);
        tvOnlicke = view.findViewById(R.id.tv_onlicke);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        int position = getArguments().getInt("position");
        // Position 0 maps to lead_1, 1 maps to lead_2, and any other value, including 2, maps to
        // lead_3.
        drawable = ContextCompat.getDrawable(getContext(), position == 0 ? R.drawable.lead_1 : (position == 1 ? R.drawable.lead_2 : R.drawable.lead_3));
        iv.setImageDrawable(drawable);
        // Only index 2 gets the button; other pages hide it.
        if (position == 2) {
            tvOnlicke.setVisibility(View.VISIBLE);
            tvOnlicke.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(UserManager.isLogin()) {
                        HomeActivity.start(getContext());
                    } else {
                        LoginAccountActivity.start(getContext());
                    }
                    // Finishing the activity drops the guide from the back stack once the next
                    // screen has started.
                    getActivity().finish();
                }
            });
        } else {
            tvOnlicke.setVisibility(View.GONE);
        }

    }

    /**
     * Clears the image and the drawable's callback before release, so the drawable no longer
     * points at this view.
     */
    @Override
    public void onDestroy() {
        iv.setImageDrawable(null);
        drawable.setCallback(null);
        drawable = null;
        super.onDestroy();
    }
}
