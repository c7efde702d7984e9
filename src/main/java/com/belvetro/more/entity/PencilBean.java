/*
 * Pairs two int values for one item, a normal one and a selected one; both are set in the
 * constructor and can be replaced later through the setters.
 */
package com.belvetro.more.entity;

public class PencilBean {

    /**
     * Plain ints with no checks; any value, including zero, is stored as given.
     */
    private int normalRes;
    private int selectRes;

    public PencilBean(int normalRes, int selectRes){
        this.normalRes=normalRes;
        this.selectRes=selectRes;
    }

    public int getNormalRes() {
        return normalRes;
    }

    public int getSelectRes() {
        return selectRes;
    }

    public void setNormalRes(int normalRes) {
        this.normalRes = normalRes;
    }

    public void setSelectRes(int selectRes) {
        this.selectRes = selectRes;
    }
}
