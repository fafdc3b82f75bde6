/*
 * Part of the ApiClient stand-in: hands a finished request to its callback on the main thread.
 */
package com.elrara.libs.api;

class DeliverTask implements Runnable {

    final RequestTask<?> task;

    DeliverTask(RequestTask<?> task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.deliver();
    }
}
