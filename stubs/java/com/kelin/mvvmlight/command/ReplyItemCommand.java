/*
 * Stand-in for the unserved com.kelin.mvvmlight library: a command for list items, run with the
 * item's position and its view.
 */
package com.kelin.mvvmlight.command;

import rx.functions.Action2;

public class ReplyItemCommand<T, R> {
    private final Action2<T, R> execute;

    public ReplyItemCommand(Action2<T, R> execute) {
        this.execute = execute;
    }

    public void execute(T first, R second) {
        if (execute != null) {
            execute.call(first, second);
        }
    }
}
