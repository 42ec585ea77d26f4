/*
 * Callback a TaskRun calls so Task can start the following step.
 */
package com.zalravo.version.sdk.tasks;

public interface NextAction {
    void next();
}
