// Stand-in for MVVMHabit's BaseModel: the type a BaseViewModel is parameterised with.
package me.goldze.mvvmhabit.base;

public abstract class BaseModel {
}
