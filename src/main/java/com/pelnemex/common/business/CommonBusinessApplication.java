package com.pelnemex.common.business;

import com.pelnemex.common.CommonApplication;

/**
 * 业务层的通用库入口，沿用 CommonApplication 的上下文；用户同意隐私政策后补做通用库的初始化。
 */
public class CommonBusinessApplication extends CommonApplication {

    public static CommonBusinessApplication getInstance() {
        return Instance.INSTANCE;
    }

    /**
     * 同意隐私政策后调用；applicationOnCreate 之前调用时不做任何事
     */
    public void initAfterAgreePrivacy() {
        if (getApplication() != null) {
            CommonApplication.getInstance().init();
        }
    }

    private static class Instance {
        public static final CommonBusinessApplication INSTANCE = new CommonBusinessApplication();
    }
}
