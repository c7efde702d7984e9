// Stand-in for MVVMHabit's BindingCommand: a click or other view event bound to a BindingAction.
package me.goldze.mvvmhabit.binding.command;

public class BindingCommand extends b {
    public BindingCommand(BindingAction execute) {
        super(execute);
    }
}
