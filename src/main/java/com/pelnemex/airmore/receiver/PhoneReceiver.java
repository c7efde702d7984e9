package com.pelnemex.airmore.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import base.common.app.service.json.CallJsonBuilder;
import base.common.app.service.queue.MessageQueue;
import base.common.util.codec.IconEncoder;
import base.common.util.log.Logger;
import base.phone.data.contact.ContactHelper;
import base.system.internal.telephony.TelephonyBinder;

import java.lang.reflect.Method;

public class PhoneReceiver extends BroadcastReceiver {
    /**
     * Holds the caller number from the latest broadcast that carried a different one, and is
     * cleared when a ringing call ends.
     */
    private static String lastNumber = null;
    private static String deviceInfo = null;
    private static String contactName = null;
    /**
     * Kept so sendCallStatus can look up the contact photo for the ringing event.
     */
    private static ContactHelper.ContactInfo contactInfo = null;
    private static final Object lock = new Object();
    private static boolean ringing = false; // 初始时处于非响铃状态
    private static boolean answered = false; // 接听电话的初始状态为没有接听电话
    private static int lastCallState = 0; // 最后一次通话状态
    private static long lastEventTime = 0; // 最后一次电话事件时间

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (!TextUtils.isEmpty(action) && action.equals(TelephonyManager.ACTION_PHONE_STATE_CHANGED))
        {
            handleCallState(context, intent);
        }
    }

    public enum CallEvent
	{
        CallRinging,
        CallAnswer,
        CallMiss,
    }

    public void handleCallState(Context context, Intent intent)
    {
        //获取来电手机
        String inNumber = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
        // Contact and device info are fetched only when the number changes, so repeated broadcasts
        // for one call don't redo the lookup.
        if (!TextUtils.isEmpty(inNumber) && (TextUtils.isEmpty(lastNumber) || !inNumber.equals(lastNumber)))
        {
            lastNumber = inNumber;
            contactInfo = ContactHelper.findContact(context, inNumber);
            contactName = null;
            if (contactInfo != null)
            {
                contactName = contactInfo.name;
            }
            deviceInfo = CallJsonBuilder.getDeviceInfo();
        }

        TelephonyManager tm1 = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
        // Without a ready SIM nothing is tracked and no event is sent.
        if (tm1.getSimState() != TelephonyManager.SIM_STATE_READY)
        {
        	Logger.log("PhoneReceiver", "Sim card isn't ready!");
            return;
        }

        //得到响铃，接听电话，挂断状态
        int currState = tm1.getCallState();

        Logger.log("PhoneReceiver", "inNumber: " + inNumber + ", currState: " + currState);

        //屏蔽3秒内重复的通话状态事件
        synchronized (lock)
        {
            long time = System.currentTimeMillis();
            // A dropped event still refreshes lastEventTime. For state 1 at t=10000, 11500 and
            // 14000, the second is dropped (1500 ms) and so is the third (2500 ms from 11500). A
            // different state always passes.
            if (currState == lastCallState && (time - lastEventTime) < 3000)
            {
                lastCallState = currState;
                lastEventTime = time;
                Logger.log("PhoneReceiver", " Intercept CallState = " + currState);
                return;
            }

            lastCallState = currState;
            lastEventTime = time;
        }

        switch (currState)
        {
        //无任何状态时
        case TelephonyManager.CALL_STATE_IDLE:
            // Only a call first seen ringing is reported on idle, so outgoing calls send nothing
            // at hang-up.
            if (ringing)
            {
                if (answered)
                {
                    Logger.log("PhoneReceiver", "CallEnd");
                    sendCallStatus(context, lastNumber, CallEvent.CallMiss);
                }
                else
                {
                    Logger.log("PhoneReceiver", "CallMiss");
                    sendCallStatus(context, lastNumber, CallEvent.CallMiss);
                }
                // Resetting the number and both flags makes the next call start from scratch.
                lastNumber = null;
                ringing = false;
                answered = false;
            }
            break;
        //接起电话时，包括打给别人、被叫并接听
        case TelephonyManager.CALL_STATE_OFFHOOK:
        case 3:
        case TelephonyManager.CALL_STATE_RINGING:
            //来电铃响
            if (currState == TelephonyManager.CALL_STATE_RINGING)
            {
                // Ringing is reported once per call, and only when the broadcast carries a number.
                if (!ringing && !TextUtils.isEmpty(inNumber))
                {
                    ringing = true;
                    sendCallStatus(context, lastNumber, CallEvent.CallRinging);
                }
            }
            else if (ringing && !answered)
            {
                Logger.log("PhoneReceiver", "CallAnswer");
                answered = true;
                sendCallStatus(context, lastNumber, CallEvent.CallAnswer);
            }
            break;
        }
    }

    public void sendCallStatus(Context context, String fromNumber, CallEvent type)
    {
        // With no number nothing is queued, for example when idle arrives after lastNumber was
        // already cleared.
        if (TextUtils.isEmpty(fromNumber))
        {
            Logger.log("PhoneReceiver", "sendCallStatus fromNumber is empty");
            return;
        }

        String notifyJson = null;
		if(type.equals(CallEvent.CallRinging))
		{
			String notifyIcon = null;
			String photoPath;
			// photoPath is assigned inside the condition, so an icon is encoded only for a matched
			// contact with a non-empty photo path.
			if (contactInfo != null && !TextUtils.isEmpty(photoPath = ContactHelper.getPhotoPath(context, contactInfo.id)))
			{
				notifyIcon = IconEncoder.encode(photoPath);
			}
			// Every shown caller passes lastNumber as fromNumber, so the JSON number matches the
			// checked one.
			notifyJson = CallJsonBuilder.buildRingingJson(deviceInfo, lastNumber, contactName, notifyIcon, null);
		}
		else
		{
			notifyJson = CallJsonBuilder.buildStatusJson(deviceInfo, type);
		}
        Logger.log("PhoneReceiver", "sendCallStatus："+notifyJson);
        MessageQueue.getInstance().addMessage(notifyJson);

    }

    public static boolean endPhone(Context context)
    {
        try
        {
        	Logger.log("PhoneReceiver", "endPhone");
            // First route: ServiceManager.getService for the telephony service, fetched by
            // reflection, is wrapped with Stub.asInterface and told to end the call.
            return TelephonyBinder.Stub.asInterface((IBinder)Class.forName("android.os.ServiceManager").getMethod("getService", String.class).invoke(null, Context.TELEPHONY_SERVICE)).endCall();
        }
        catch (Exception ex1)
        {
			Logger.log("PhoneReceiver", "endPhone ex1: "+ ex1.getMessage());
            try
            {
                TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
                // Fallback route: TelephonyManager's non-public getITelephony is made accessible
                // and its result is cast to TelephonyBinder.
                Method method = TelephonyManager.class.getDeclaredMethod("getITelephony");
                method.setAccessible(true);
                return ((TelephonyBinder)method.invoke(telephonyManager)).endCall();
            }
            catch (Exception ex2)
            {
                Logger.log("PhoneReceiver", "endPhone ex2: "+ ex2.getMessage());
            }
        }

        // Reached only when both routes throw.
        return false;
    }
}
