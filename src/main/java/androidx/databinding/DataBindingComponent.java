// The app's data-binding component, as the data-binding compiler generates it: all of the app's
// binding adapters (me.hgj.jetpackmvvm.ext.BaseBindKt) are static, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
