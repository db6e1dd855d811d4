// Stand-in for the data binding runtime's DataBindingComponent (only a parameter type here).
package android.databinding;

public interface DataBindingComponent {
}
