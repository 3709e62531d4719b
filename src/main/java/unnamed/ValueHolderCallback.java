/*
 * Keeps the last value passed to setValue, unchecked-cast to T, in a public field.
 */
package unnamed;

public abstract class ValueHolderCallback<T> implements ListItemAdapter.ValueReceiver<T> {

    public T value;

    @Override
    public final void setValue(Object obj) {

        this.value = (T) obj;

    }
}
