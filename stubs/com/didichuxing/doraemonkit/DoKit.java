// Stand-in for DoKit (com.didichuxing.doraemonkit), the debug toolbox, which no registry here
// serves with this API: a plain stand-in that takes the app's kits and starts them (onAppInit);
// it shows no floating toolbox and uploads nothing.
package com.didichuxing.doraemonkit;

import android.app.Application;
import android.content.Context;

import com.didichuxing.doraemonkit.kit.AbstractKit;

import java.util.ArrayList;
import java.util.List;

public class DoKit {

    public interface WebDoorCallback {
        void overrideUrlLoading(Context context, String url);
    }

    public static class Builder {
        private final Application application;
        private final List<AbstractKit> kits = new ArrayList<>();

        public Builder(Application application) {
            this.application = application;
        }

        public Builder customKits(List<AbstractKit> customKits) {
            kits.addAll(customKits);
            return this;
        }

        public Builder webDoorCallback(WebDoorCallback callback) {
            // The callback is dropped, so no URL ever reaches it; the library calls it when its
            // web door tool opens a URL.
            return this;
        }

        public Builder disableUpload() {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public void build() {
            for (AbstractKit kit : kits) {
                kit.onAppInit(application);
            }
        }
    }
}
