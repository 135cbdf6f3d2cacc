package com.anjlab.android.iab.v3;

/**
 * Stand-in for the in-app billing library's record of a purchase; the stand-in store makes none.
 */
public class TransactionDetails {
}
