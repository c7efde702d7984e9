/*
 * Reports the outcome of outgoing SMS sends as "MessageSent" JSON on MessageQueue, using sent and
 * delivered broadcasts. onReceive hands each intent to a TaskRunner, which calls handleSmsIntent.
 * A successful send stores the record in pendingSends by unique ID and posts a delayed message to
 * the main-looper handler. A delivery report is forwarded only while its ID is still pending.
 * sendSentResult tries to attach the matching row from the SMS store, falls back to a boolean, and
 * removes the pending entry.
 */
package com.pelnemex.airmore.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import base.common.app.AppContext;
import base.common.app.service.json.SmsJsonBuilder;
import base.common.app.service.queue.MessageQueue;
import base.common.util.hash.HashUtil;
import base.common.util.log.Logger;
import base.common.util.task.TaskRunner;
import base.phone.data.model.SmsMessage;
import base.phone.data.source.sms.SmsQuery;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SmsBroadcastReceiver extends BroadcastReceiver {
    private final String tag = "SmsBroadcastReceiver";
    /**
     * The wait before the timeout message fires, 25 000 ms.
     */
    private static int handlerDelayMs = 25 * 1000;
    private static final Handler handler = new SmsHandler(Looper.getMainLooper());

    static public class SmsRecord {
        public String uniqueId;
        public String number;
        public String content;
        public String contentHash;
        public long sendTime;
    }

    /**
     * Keyed by uniqueId; an entry is added on a successful send and removed by sendSentResult.
     */
    static Map<String, SmsRecord> pendingSends = new HashMap<>();

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.log(this.tag, "onReceive");
        TaskRunner.get(this.tag).execute(new SmsTask(this, context, intent));
    }

    final void handleSmsIntent(Context context, Intent intent) {
        final String action = intent.getAction();
        final String uniqueId = intent.getStringExtra("UniqueID");
        final String number = intent.getStringExtra("Number");
        final String body = intent.getStringExtra("Content");
        final long sendTime = intent.getLongExtra("SendTime", 0L);
        Logger.log(this.tag, "action : " + action + ", uniqueId : " + uniqueId + ", number : " + number);
        // Broadcasts missing any of the three string extras are ignored. A missing SendTime
        // defaults to 0, which every stored message date satisfies in findDeliveredMessage.
        if (uniqueId != null && number != null && body != null) {
            SmsRecord record = new SmsRecord();
            record.uniqueId = uniqueId;
            record.number = number;
            record.content = body;
            record.sendTime = sendTime;
            record.contentHash = HashUtil.hash(record.content);

            if ("com.pelnemex.airmore.SENT_MESSAGE_ACTION".equals(action)) {
                // A failed send is reported at once and never enters pendingSends.
                if (this.getResultCode() != Activity.RESULT_OK) {
                    final int resultCode = this.getResultCode();
                    Logger.log("sendSMS" + " 短信发送失败:" + resultCode);
                    sendSentResult(uniqueId, record, false);
                } else {
                    Logger.log("sendSMS" + " 短信成功发送");
                    pendingSends.put(record.uniqueId, record);
                    scheduleTimeout(record);
                }
            } else if ("com.pelnemex.airmore.DELIVERED_MESSAGE_ACTION".equals(action)) {
                if (this.getResultCode() != Activity.RESULT_OK) {
                    final int resultCode = this.getResultCode();
                    Logger.log("sendSMS" + " 对方接收失败:" + resultCode);
                    // Each ID is reported at most once: after sendSentResult removes it, later
                    // delivery reports are ignored.
                    if (pendingSends.containsKey(record.uniqueId)) {
                        sendSentResult(uniqueId, record, false);
                    }
                } else {
                    Logger.log("sendSMS" + " 对方接收成功");
                    if (pendingSends.containsKey(record.uniqueId)) {
                        sendSentResult(uniqueId, record, true);
                    }
                }
            }
        }
    }

    /**
     * 找到发送结果，扫描短信数据库，判断是否发送成功
     */
    private static SmsMessage findDeliveredMessage(SmsRecord record)
    {
        SmsQuery ms = new SmsQuery(AppContext.getContext());
        // Only the rows returned by load(5) are searched. A match needs the same address, a date
        // no earlier than sendTime, an equal body hash and type 2 or 5.
        List<SmsMessage> allMessages = ms.load(5);
        if (allMessages != null)
        {
            for (SmsMessage message: allMessages)
            {
                if (message.address != null && message.address.equals(record.number) && message.date >= record.sendTime)
                {
                	if (record.contentHash.equals(HashUtil.hash(message.body)))
					{
						if (message.type == 2 || message.type == 5)
						{
						    return message;
						}
					}
                }
            }
        }
        return null;
    }

    /**
     * 扫描数据库，判断发送成功
     */
    static void sendSentResult(String uniqueId, SmsRecord record, boolean result)
    {
        try {
            JSONObject successResponse = new JSONObject();
            SmsMessage message = findDeliveredMessage(record);
            successResponse.put("ID", uniqueId);
            successResponse.put("Name", "MessageSent");
            // The full message JSON wins when found. So a failed delivery whose row is in the
            // store still reports the message and not false.
            if (message != null)
			{
				successResponse.put("Msg", SmsJsonBuilder.toJson(message));
			}
			else
			{
				successResponse.put("Msg", result);
			}
			String notifyJson = successResponse.toString();
            Logger.log("sendSentSmsResultToWeb addMessage");
            MessageQueue.getInstance().addMessage(notifyJson);
        } catch (JSONException e) {
            Logger.error(e, "sendSentSmsResultToWeb ex");
        }
        // Removal runs even if building the JSON threw.
        pendingSends.remove(uniqueId);
    }

    private static void scheduleTimeout(SmsRecord record) {
        Message msg = Message.obtain();
        // The handler receives what=1 with the record as its object.
        msg.what = 1;
        msg.obj = record;
        handler.sendMessageDelayed(msg, (long)handlerDelayMs);
    }
}
