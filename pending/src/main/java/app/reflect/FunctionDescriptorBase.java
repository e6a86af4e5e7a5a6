/*
 * Answers modifier queries for a reflected function through two subclass hooks: getProto supplies
 * the function descriptor and getDeclaration supplies the declaring object. isExternal and
 * isInline read flags from the descriptor cast to FunctionDescriptorImpl. isInfix, isOperator and
 * isSuspend call getProto but always report false, and j always returns null.
 */
package app.reflect;

import api.CallableMember;
import api.ValueHolder;

import calls.Caller;

import descriptors.FunctionDescriptor;

import impl.FunctionDescriptorImpl;

public abstract class FunctionDescriptorBase extends kotlin.reflect.jvm.internal.d_2 implements CallableMember, ValueHolder {

    @Override
    public final ReflectClassBase i() {
        return this.getDeclaration().g;
    }

    @Override
    public final boolean isExternal() {
        return ((FunctionDescriptorImpl) this.getProto()).external;
    }

    @Override
    public final boolean isInfix() {
        // getProto is still called, so any failure in obtaining the descriptor surfaces here as
        // well.
        this.getProto();
        return false;
    }

    @Override
    public final boolean isInline() {
        return ((FunctionDescriptorImpl) this.getProto()).inline;
    }

    @Override
    public final boolean isOperator() {
        this.getProto();
        return false;
    }

    @Override
    public final boolean isSuspend() {
        this.getProto();
        return false;
    }

    @Override
    public final Caller j() {
        return null;
    }

    @Override
    public final boolean m() {
        return this.getDeclaration().m();
    }

    public abstract FunctionDescriptor getProto();

    public abstract kotlin.reflect.jvm.internal.t_2 getDeclaration();
}
