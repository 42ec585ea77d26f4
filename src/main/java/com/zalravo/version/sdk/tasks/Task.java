/*
 * Runs a queue of TaskRun steps one after another on a ThreadUtils thread. start hands off a
 * runnable that claims the runing flag and drives one NextAction. Each step receives that
 * NextAction and calls next() to start the following step on the same stack, so the chain only
 * advances when a step asks. An empty queue or a thrown exception calls finish, which drops the
 * remaining steps and releases the flag.
 */
package com.zalravo.version.sdk.tasks;

import com.zalravo.version.sdk.utils.ZLog;
import com.zalravo.version.sdk.utils.threads.ThreadUtils;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicBoolean;

public class Task {

    private final ArrayDeque<TaskRun> mTasks = new ArrayDeque();
    private AtomicBoolean runing = new AtomicBoolean(false);

    public Task() {
    }

    public Task add(TaskRun taskRun) {
        mTasks.add(taskRun);
        return this;
    }

    public void start() {
        // This early return is only a shortcut; the compareAndSet inside the runnable is what
        // stops two chains from running at once.
        if(runing.get()) {
            ZLog.i("Task", "已经在运行");
            return;
        }
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                if(runing.compareAndSet(false, true)) {
                    try {
                        new NextAction() {
                            @Override
                            public void next() {
                                // With A and B queued: next polls A, A.run calls next, which polls
                                // B, then B.run calls next and finds the queue empty, so finish
                                // runs. A step that never calls next leaves runing true, and later
                                // start calls do nothing.
                                TaskRun poll = mTasks.poll();
                                if(poll != null) {
                                    try {
                                        poll.run(this);
                                    } catch (Exception e) {
                                        ZLog.e("Task", "任务异常：" + e.getMessage(), e);
                                        finish();
                                    }
                                } else {
                                    finish();
                                }
                            }
                        }.next();
                    } catch (Throwable th) {
                        ZLog.e("Task", "运行异常：" + th.getMessage(), th);
                        finish();
                    }
                }
            }
        });
    }

    private void finish() {
        ZLog.i("Task", "任务结束");
        mTasks.clear();
        runing.compareAndSet(true, false);
    }
}
