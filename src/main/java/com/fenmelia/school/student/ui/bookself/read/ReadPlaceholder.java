/*
 * Declares an empty final class with no fields or methods.
 */
package com.fenmelia.school.student.ui.bookself.read;

public final class ReadPlaceholder {}
