/*
 * Abstract base taking input of type I: a(input) forwards to b with null options, while b and c
 * are left to subclasses.
 */
package f.a.e;

import android.annotation.SuppressLint;

public abstract class b<I> {
    public abstract void b(@SuppressLint("UnknownNullness") I input, f.i.a.c options);

    public void a(@SuppressLint("UnknownNullness") I input) {
        b(input, null);
    }

    public abstract void c();
}
