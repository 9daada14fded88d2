// Stand-in for Lemuel Labs united payment's result callback (nothing here calls it).
package com.lemuellabs.payment;

public interface ResultCallback {
}
