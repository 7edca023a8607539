package com.fenmelia.school.student.ui.bookself.read.answer;

/**
 * AnswerManager 的伴生对象。
 */
public final class AnswerManagerCompanion {}
