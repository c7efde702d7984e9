// Stand-in for the Shanyan one-key login SDK com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig (not
// served): the login page's UI config and its builder, with the builder's shrunk setter names as the
// callers use them. The builder keeps every value under its setter's name; O1 and addCustomView add
// a view of the caller's own with its click listener.
package com.chuanglan.shanyan_sdk.tool;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShanYanUIConfig extends b {

    ShanYanUIConfig(Map<String, Object> settings, List<Object[]> customViews) {
        super(settings, customViews);
    }

    public interface CustomViewListener {
        void onClick(Context context, View view);
    }

    public static class Builder {
        private final Map<String, Object> settings = new HashMap<>();
        private final List<Object[]> customViews = new ArrayList<>();

        private Builder set(String name, Object value) {
            settings.put(name, value);
            return this;
        }

        public Builder addCustomView(View view, boolean first, boolean second, CustomViewListener listener) {
            customViews.add(new Object[]{view, first, second, listener});
            return this;
        }

        public Builder O1(View view, boolean first, boolean second, CustomViewListener listener) {
            return addCustomView(view, first, second, listener);
        }

        public Builder A2(int value) { return set("A2", value); }
        public Builder A2(float value) { return set("A2", value); }
        public Builder a2(int value) { return set("a2", value); }
        public Builder B2(boolean value) { return set("B2", value); }
        public Builder b2(Drawable value) { return set("b2", value); }
        public Builder C2(int value) { return set("C2", value); }
        public Builder c2(int value) { return set("c2", value); }
        public Builder D2(int value) { return set("D2", value); }
        public Builder d2(String value) { return set("d2", value); }
        public Builder E2(int value) { return set("E2", value); }
        public Builder E2(float value) { return set("E2", value); }
        public Builder e2(int value) { return set("e2", value); }
        public Builder F2(Drawable value) { return set("F2", value); }
        public Builder f2(int value) { return set("f2", value); }
        public Builder f2(float value) { return set("f2", value); }
        public Builder G2(int first, int second) { return set("G2", new int[]{first, second}); }
        public Builder g2(int value) { return set("g2", value); }
        public Builder h2(int value) { return set("h2", value); }
        public Builder i2(boolean value) { return set("i2", value); }
        public Builder j2(Drawable value) { return set("j2", value); }
        public Builder k2(int value) { return set("k2", value); }
        public Builder l2(int value) { return set("l2", value); }
        public Builder m2(int value) { return set("m2", value); }
        public Builder n2(boolean value) { return set("n2", value); }
        public Builder o2(int value) { return set("o2", value); }
        public Builder p2(int value) { return set("p2", value); }
        public Builder p2(float value) { return set("p2", value); }
        public Builder Q1(int first, int second) { return set("Q1", new int[]{first, second}); }
        public Builder q2(boolean value) { return set("q2", value); }
        public Builder R1(String name, String url) { return set("R1", new String[]{name, url}); }
        public Builder r2(Toast value) { return set("r2", value); }
        public Builder S1(String name, String url) { return set("S1", new String[]{name, url}); }
        public Builder s2(boolean value) { return set("s2", value); }
        public Builder T1(boolean value) { return set("T1", value); }
        public Builder t2(int value) { return set("t2", value); }
        public Builder U1(boolean value) { return set("U1", value); }
        public Builder u2(boolean value) { return set("u2", value); }
        public Builder V1(boolean value) { return set("V1", value); }
        public Builder v2(int value) { return set("v2", value); }
        public Builder W1(int left, int top, int right, int bottom) { return set("W1", new int[]{left, top, right, bottom}); }
        public Builder w2(int value) { return set("w2", value); }
        public Builder X1(boolean value) { return set("X1", value); }
        public Builder x2(boolean value) { return set("x2", value); }
        public Builder Y1(int first, int second) { return set("Y1", new int[]{first, second}); }
        public Builder y2(boolean value) { return set("y2", value); }
        public Builder Z1(Drawable value) { return set("Z1", value); }
        public Builder z2(String first, String second, String third, String fourth, String fifth) { return set("z2", new String[]{first, second, third, fourth, fifth}); }
        public ShanYanUIConfig build() {
            return new ShanYanUIConfig(settings, customViews);
        }

        public ShanYanUIConfig P1() {
            return build();
        }
    }
}
