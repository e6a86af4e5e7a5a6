/*
 * Defers building a descriptor until it is first asked for. The supplied action is wrapped by
 * kotlin.a_2.b. Every query reads getValue from that wrapper, casts the result to Kind and
 * forwards the call, so the action must yield a Kind or each query throws ClassCastException.
 */
package app.json.model;

import types.TimeUnits;

import app.kind.Kind;

import functions.ClickAction;

import core.LazyValue;

public final class LazyJsonDescriptor implements Kind {
    public final LazyValue lazyDelegate;

    public LazyJsonDescriptor(ClickAction lazyDelegate) {
        this.lazyDelegate = kotlin.a_2.b(lazyDelegate);
    }

    @Override
    public final String getName() {
        return ((Kind) this.lazyDelegate.getValue()).getName();
    }

    @Override
    public final int getSize() {
        return ((Kind) this.lazyDelegate.getValue()).getSize();
    }

    @Override
    public final Kind withSize(int size) {
        return ((Kind) this.lazyDelegate.getValue()).withSize(size);
    }

    @Override
    public final TimeUnits getKind() {
        return ((Kind) this.lazyDelegate.getValue()).getKind();
    }
}
