/*
 * Stand-in for the data binding 3.x runtime's DataBindingComponent (not served): the app has no
 * binding adapters, so the component declares nothing.
 */
package android.databinding;

public interface DataBindingComponent {
}
