/*
 * ARouter provider contract that returns a TestBean for a given name.
 */
package com.belvetro.baselib.arouter.contract.service;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.belvetro.baselib.arouter.contract.bean.TestBean;

public interface HelloService extends IProvider {
    TestBean getData(String name);
}
