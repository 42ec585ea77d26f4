/*
 * Base class for one step in a Task chain: subclasses override run, call next.next() when done,
 * and log numbered messages under their tag.
 */
package com.zalravo.version.sdk.tasks;

import android.content.Context;

import com.zalravo.version.sdk.utils.ZLog;

public class TaskRun {

    protected String tag;
    protected final Context context;
    private int index;

    public TaskRun(Context context, String tag){
        this.context = context;
        this.tag = tag;
        this.index = 0;
    }

    public void log(String msg) {
        // Counts log calls per instance, so lines read "1=> ...", "2=> ...".
        index++;
        ZLog.i(tag, String.format("%s=> %s", index, msg));
    }

    public boolean run(NextAction next) {
        return false;
    }
}
