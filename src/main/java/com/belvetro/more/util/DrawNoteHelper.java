/*
 * Keeps the list of saved drawing-board image paths as one JSON array in SPUtils under a single
 * key, each entry pairing a path with its slot number. Every write reads or rebuilds the whole
 * list, serializes it with Gson and overwrites the key.
 */
package com.belvetro.more.util;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belvetro.more.widget.draw.entity.DrawBitmapSaveBean;
import com.belvetro.more.widget.draw.entity.DrawBoardInfo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public abstract class DrawNoteHelper {

    public static void saveDrawInfo(Context context, DrawBoardInfo drawBoardInfo, int num) {
        if (drawBoardInfo == null) return;
        List<DrawBitmapSaveBean> drawBitmapSaveBeanList = new ArrayList<>();
        // Gson yields null for a missing or empty stored string, so that case starts a new list.
        if (getDrawInfoList(context) == null) {
            drawBitmapSaveBeanList = new ArrayList<>();
        } else {
            drawBitmapSaveBeanList = getDrawInfoList(context);
        }
        DrawBitmapSaveBean drawBitmapSaveBean = new DrawBitmapSaveBean(drawBoardInfo.savePath, num);
        // An existing slot is replaced in place; num -1, or a num at or past the end, appends.
        // With three stored entries, num 1 overwrites the second, while num 3 or -1 adds a fourth
        // entry that still records its own num.
        if (drawBitmapSaveBeanList.size() > num && num != -1) {
            for (int i = 0; i < drawBitmapSaveBeanList.size(); i++) {
                if (i == num) {
                    drawBitmapSaveBeanList.set(i, drawBitmapSaveBean);
                }
            }
        } else {
            drawBitmapSaveBeanList.add(drawBitmapSaveBean);
        }
        Gson gson = new Gson();
        String json = gson.toJson(drawBitmapSaveBeanList);
        SPUtils.getInstance().put("drawnote_info_key", json);
    }

    public static List<DrawBitmapSaveBean> getDrawInfoList(Context context) {
        Gson gson = new Gson();
        String resultJson = SPUtils.getInstance().getString("drawnote_info_key");
        Type type = new TypeToken<List<DrawBitmapSaveBean>>() {
        }.getType();
        try {
            List<DrawBitmapSaveBean> drawBitmapSaveBeanList = gson.fromJson(resultJson, type);
            return drawBitmapSaveBeanList;
        } catch (Exception e) {
            // Malformed JSON yields an empty list instead of an exception, but an empty store
            // still returns null.
            return new ArrayList<>();
        }

    }

    public static void saveDrawInfoList(Context context, List<DrawBoardInfo> list) {

        List<DrawBitmapSaveBean> drawBitmapSaveBeanList = new ArrayList<>();
        if (list == null || list.size() == 0) {
            SPUtils.getInstance().put("drawnote_info_key", "");
        } else {
            for (int i = 0; i < list.size(); i++) {
                // Boards without a save path are skipped, but the rest keep their list index as
                // their number, so numbers can have gaps. An empty or null list ends up stored as
                // [] because the later write replaces the blank string.
                if (!TextUtils.isEmpty(list.get(i).savePath)) {
                    drawBitmapSaveBeanList.add(new DrawBitmapSaveBean(list.get(i).savePath, i));
                }
            }
        }

        Gson gson = new Gson();
        String json = gson.toJson(drawBitmapSaveBeanList);
        SPUtils.getInstance().put("drawnote_info_key", json);
    }
}
