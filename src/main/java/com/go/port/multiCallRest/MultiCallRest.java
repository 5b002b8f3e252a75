/*
 * Runs Retrofit calls synchronously on background threads and reports each result through a
 * MultiCallCallback, tagged with its item's type. One constructor runs its whole list at once. The
 * other keeps a queue that advances by one call each time next() is called, and retries a failed
 * head call on the following next().
 */
package com.go.port.multiCallRest;

import java.io.IOException;
import java.util.ArrayList;

public class MultiCallRest {
    private ArrayList<Item> items;
    private MultiCallCallback callback;
    private boolean isNextable;

    private boolean isWork;

    public boolean isWork() {
        return isWork;
    }

    /**
     * Starts a thread at once that executes every call in list order. It reports each response or
     * an error and carries on after an IOException. The list and callback are not stored in the
     * fields, so add and next belong to the queue constructor.
     */
    public MultiCallRest(final ArrayList<Item> items, final MultiCallCallback callback) {
        Runnable r = new Runnable() {
            @Override
            public void run() {
                for (Item item : items) {
                    try {
                        callback.SuccessMultiCallCallback(item.getMultiCallCallbackType(), item.getCall().execute());
                    } catch (IOException e) {
                        callback.ErrorMultiCallCallback();
                        e.printStackTrace();
                    }
                }
            }
        };
        new Thread(r).start();
    }

    public MultiCallRest(final ArrayList<Item> items, boolean isNextable, final MultiCallCallback callback) {
        this.items = items;
        this.callback = callback;
        this.isNextable = isNextable;
    }

    public void add(Item item) {
        items.add(item);
    }

    /**
     * Handles only the head item on each call. On success the item is removed after the callback;
     * on IOException it stays at the head with a fresh clone. Example: with [A, B], next() runs A
     * and leaves [B]; if B then fails, [B] remains and the following next() retries it; once the
     * queue is empty, next() calls Empty().
     */
    public void next() {
        isWork = true;
        Runnable r = new Runnable() {
            @Override
            public void run() {
                if(items.size() < 1) {
                    callback.Empty();
                    isWork = false;
                    return;
                }
                Item item = items.get(0);
                try {
                    callback.SuccessMultiCallCallback(item.getMultiCallCallbackType(), item.getCall().execute());
                    items.remove(0);
                } catch (IOException e) {
                    item.setCall(item.getCall().clone());
                    callback.ErrorMultiCallCallback();
                    e.printStackTrace();
                }
            }
        };
        new Thread(r).start();
    }

    /**
     * Tags returned with each response, so one callback can tell which request a response belongs
     * to.
     */
    public enum MultiCallCallbackType {
        ROOM_USERS,
        ROOM_MESSAGES,
        UNREAD_MESSAGES,

        VALIDATE_TOKEN,
        VALIDATE_TOKEN_2,
        LOGIN,
        STREAMS,
        CHALLENGES,
        WEBINARS,
        STANDUPS,
        BATTLES,
        COURCES
    }
}
