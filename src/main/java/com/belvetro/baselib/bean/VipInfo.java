/*
 * Holds one set of VIP membership fields as a serializable bean with plain getters and setters,
 * and turns a period-type code into a display string. The only logic is in getPeriodType, which
 * maps the six period constants declared here to localized strings from BaseLibIds resources
 * through a Context. The instance fields play no part in that mapping.
 */
package com.belvetro.baselib.bean;

import android.content.Context;

import com.belvetro.baselib.BaseLibIds;

import java.io.Serializable;

/**
 * Every field is a primitive or a String, so an instance can go through Java serialization whole,
 * for example as a Serializable Intent extra.
 */
public class VipInfo implements Serializable {


    /**
     * The int fields are stored and returned exactly as given; nothing here checks their range or
     * reads them as flags.
     */
    private int has_buy_extend;
    private int is_lifetime;
    /**
     * getPeriodType is static and does not read this field, so callers must pass its value in
     * themselves to get a display label.
     */
    private String period_type;
    private int allowed_device_count;
    private long begin_activated_time;
    private int durations;
    private String expire_time;
    /**
     * expired_at is a long while expire_time is a String; they are set independently and nothing
     * here keeps them consistent.
     */
    private long expired_at;
    private int has_present;
    private int is_activated;
    private int remain_days;
    private int will_expire;
    private String license_type;

    /**
     * These strings are the case labels in getPeriodType, so a period code must equal one exactly,
     * letter case included, to be localized.
     */
    public final static String LIFETIME = "lifetime"; //永久
    public final static String DAILY = "daily"; //每天
    public final static String QUARTERLY = "quarterly";//季
    public final static String YEARLY = "yearly";//年
    public final static String MONTHLY = "monthly";//月
    public final static String TRIAL = "trial";//试用

    public int getHas_buy_extend() {
        return has_buy_extend;
    }

    public int getIs_lifetime() {
        return is_lifetime;
    }

    public String getPeriod_type() {
        return period_type;
    }

    public int getAllowed_device_count() {
        return allowed_device_count;
    }

    public long getBegin_activated_time() {
        return begin_activated_time;
    }

    public int getDurations() {
        return durations;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public long getExpired_at() {
        return expired_at;
    }

    public int getHas_present() {
        return has_present;
    }

    public int getIs_activated() {
        return is_activated;
    }

    public int getRemain_days() {
        return remain_days;
    }

    public int getWill_expire() {
        return will_expire;
    }

    public String getLicense_type() {
        return license_type;
    }

    public void setHas_buy_extend(int has_buy_extend) {
        this.has_buy_extend = has_buy_extend;
    }

    public void setIs_lifetime(int is_lifetime) {
        this.is_lifetime = is_lifetime;
    }

    public void setPeriod_type(String period_type) {
        this.period_type = period_type;
    }

    public void setAllowed_device_count(int allowed_device_count) {
        this.allowed_device_count = allowed_device_count;
    }

    public void setBegin_activated_time(long begin_activated_time) {
        this.begin_activated_time = begin_activated_time;
    }

    public void setDurations(int durations) {
        this.durations = durations;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }

    public void setExpired_at(long expired_at) {
        this.expired_at = expired_at;
    }

    public void setHas_present(int has_present) {
        this.has_present = has_present;
    }

    public void setIs_activated(int is_activated) {
        this.is_activated = is_activated;
    }

    public void setRemain_days(int remain_days) {
        this.remain_days = remain_days;
    }

    public void setWill_expire(int will_expire) {
        this.will_expire = will_expire;
    }

    public void setLicense_type(String license_type) {
        this.license_type = license_type;
    }

    /**
     * Returns the localized label for a period code. It returns the code itself when context is
     * null or the code matches none of the six constants. Example: with a Context, "yearly"
     * becomes the vip_yearly string, while "weekly" comes back unchanged.
     */
    public static String getPeriodType(Context context, String type) {
        if (context == null) {
            return type;
        }
        // A String switch calls hashCode on its value, so a null type throws NullPointerException
        // here whenever context is not null.
        switch (type) {
            case LIFETIME:
                type = context.getString(BaseLibIds.vip_lifetime);
                break;
            case DAILY:
                type = context.getString(BaseLibIds.vip_daily);
                break;
            case QUARTERLY:
                type = context.getString(BaseLibIds.vip_quarter);
                break;
            case YEARLY:
                type = context.getString(BaseLibIds.vip_yearly);
                break;
            case MONTHLY:
                type = context.getString(BaseLibIds.vip_monthly);
                break;
            case TRIAL:
                type = context.getString(BaseLibIds.key_vipTrial);
                break;
        }
        return type;
    }

}
