/*
 * ARouter provider contract that routes from a context to a path.
 */
package com.belvetro.baselib.arouter.contract.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface RouterService extends IProvider {

    void route(Context context, String path);

}
