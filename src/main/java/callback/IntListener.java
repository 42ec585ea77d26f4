/*
 * Single callback that receives an int whenever its value changes.
 */
package callback;

public interface IntListener {
    void onValueChanged(int newValue);
}
