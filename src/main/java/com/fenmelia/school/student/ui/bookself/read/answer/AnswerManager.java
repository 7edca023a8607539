/*
 * Keeps a student's answers and scores per question id in insertion-ordered maps; saveAnswer fills
 * the answers map, and getScore reads the scores map, giving 0 when an id has no score.
 */
package com.fenmelia.school.student.ui.bookself.read.answer;

import android.util.Log;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;

/**
 * 答案管理器，保存答案和得分
 */
public final class AnswerManager {
    @NotNull
    public static final AnswerManagerCompanion Companion = new AnswerManagerCompanion();

    // questionId -> Answer
    public final LinkedHashMap<String, String> answers = new LinkedHashMap<>();

    // questionId -> score
    public final LinkedHashMap<String, Integer> scores = new LinkedHashMap<>();

    /**
     * 保存答案
     */
    public final void saveAnswer(String questionId, String answer) {
        // An empty id or answer is dropped without saving; null for either throws, since isEmpty
        // is called on it.
        if (questionId.isEmpty() || answer.isEmpty()) {
            return;
        }
        // A repeated id replaces the old answer but keeps its first insertion position in the map.
        answers.put(questionId, answer);
        Log.d("AnswerManager", "保存答案 - questionId: " + questionId + ", answer: " + answer);
    }

    /**
     * 获取答案
     */
    public final String getAnswer(String questionId) {
        return answers.get(questionId);
    }

    /**
     * 获取得分，未保存时为 0
     */
    public final int getScore(String questionId) {
        Integer score = scores.get(questionId);
        return score != null ? score.intValue() : 0;
    }
}
