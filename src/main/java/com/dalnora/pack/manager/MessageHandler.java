/*
 * Android Handler that holds its MessageCallback only through a WeakReference, so queued messages
 * do not keep the callback's owner alive.
 */
package com.dalnora.pack.manager;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

//管理mHandler的内存泄露
public class MessageHandler extends Handler {
        private WeakReference<MessageCallback> callbackRef;
        public MessageHandler(MessageCallback callback){
            super();
            callbackRef = new WeakReference<MessageCallback>(callback);
        }

        @Override
        public void handleMessage(Message msg) {
            // If the callback has been collected, or the message is null, the message is dropped
            // silently.
            MessageCallback callback = callbackRef.get();
            if (null!= callback&&msg!=null){
                callback.handleMsg(msg);
            }
        }
    public interface MessageCallback {
        void handleMsg(Message msg);
    }
    }
