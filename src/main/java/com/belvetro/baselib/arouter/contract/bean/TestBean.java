package com.belvetro.baselib.arouter.contract.bean;

/**
 * The data HelloService hands back; the demo service declares no fields for it.
 */
public class TestBean {
}
