// Stand-in for MVVMHabit's binding command under its shrunk name `b` (the generated bindings
// declare their command locals with this type); BindingCommand is the same class by its real name.
package me.goldze.mvvmhabit.binding.command;

public class b {
    private final BindingAction execute;

    public b(BindingAction execute) {
        this.execute = execute;
    }

    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }
}
