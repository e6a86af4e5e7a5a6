/*
 * Holds a main balance and a silver amount, which the constructor sets together.
 */
package com.albemex.sdk.model;

public class BalanceInfo {
    public BalanceInfo(int balance, int silver) {
        this.balance = balance;
        this.silver = silver;
    }

    public int balance;
    public int silver;
}
