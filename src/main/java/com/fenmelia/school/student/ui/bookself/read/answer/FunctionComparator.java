/*
 * Adapts a Kotlin two-argument function into a Java Comparator. compare calls the function and
 * takes the int value of the returned Number, so the function must return a Number whose sign
 * orders the pair.
 */
package com.fenmelia.school.student.ui.bookself.read.answer;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

/**
 * Helper class to convert Kotlin Function2 to Java Comparator
 */
public final class FunctionComparator implements Comparator {

    public final Function2 function;

    public FunctionComparator(Function2 function) {
        this.function = function;
    }

    @Override
    public final int compare(Object first, Object second) {
        return ((Number) function.invoke(first, second)).intValue();
    }
}
