/*
 * Holds a paper as plain immutable data: its title, chapter and book ids, total score, question
 * count and a list of questions in content. The nested types describe a three-level question tree
 * where every level carries the same question fields plus a children list. No behaviour is defined
 * here; the types only carry values.
 */
package com.fenmelia.school.student.data.model.bean

/**
 * Every property has a default, so on the JVM Kotlin generates a no-argument constructor. A bare
 * instance has zero numbers, empty strings and an empty question list. As a data class, its
 * equality, hashCode and copy cover all fields, including the content list.
 */
data class PaperResponse(
    val id: Int = 0,
    val chapterId: Int = 0,
    val chapterName: String = "",
    val bookId: Int = 0,
    val title: String = "",
    val type: Int = 0,
    val totalScore: Int = 0,
    val questionCount: Int = 0,
    val content: List<QuestionResponse> = emptyList(),
    val positionId: String = "",
    val createUid: Int = 0,
    val createTime: String = "",
    val updateTime: String = ""
) {
    /**
     * Top level of the question tree; its children are ContentChild entries, and an empty list
     * marks a question without sub-questions.
     */
    data class ContentItem(
        val id: String = "",
        val chapterId: Int = 0,
        val chapterName: String = "",
        val bookId: Int = 0,
        val type: Int = 0,
        val title: String = "",
        val content: String = "",
        val analysis: String = "",
        val answer: String = "",
        val score: Int = 0,
        val difficulty: Int = 0,
        val knowledgeLevel: Int = 0,
        val examRequirement: Int = 0,
        val knowledgePoint: String = "",
        val ext: String = "",
        val positionId: String = "",
        val createUid: Int = 0,
        val createTime: String = "",
        val updateTime: String = "",
        val children: List<ContentChild> = emptyList()
    )

    /**
     * Second level, with the same fields as ContentItem, except that its children are typed
     * ContentGrandchild.
     */
    data class ContentChild(
        val id: String = "",
        val chapterId: Int = 0,
        val chapterName: String = "",
        val bookId: Int = 0,
        val type: Int = 0,
        val title: String = "",
        val content: String = "",
        val analysis: String = "",
        val answer: String = "",
        val score: Int = 0,
        val difficulty: Int = 0,
        val knowledgeLevel: Int = 0,
        val examRequirement: Int = 0,
        val knowledgePoint: String = "",
        val ext: String = "",
        val positionId: String = "",
        val createUid: Int = 0,
        val createTime: String = "",
        val updateTime: String = "",
        val children: List<ContentGrandchild> = emptyList()
    )

    /**
     * Third level, whose children list is typed to ContentGrandchild itself, so from here the tree
     * can nest to any depth, ending wherever a node's children list is empty.
     */
    data class ContentGrandchild(
        val id: String = "",
        val chapterId: Int = 0,
        val chapterName: String = "",
        val bookId: Int = 0,
        val type: Int = 0,
        val title: String = "",
        val content: String = "",
        val analysis: String = "",
        val answer: String = "",
        val score: Int = 0,
        val difficulty: Int = 0,
        val knowledgeLevel: Int = 0,
        val examRequirement: Int = 0,
        val knowledgePoint: String = "",
        val ext: String = "",
        val positionId: String = "",
        val createUid: Int = 0,
        val createTime: String = "",
        val updateTime: String = "",
        val children: List<ContentGrandchild> = emptyList()
    )
}
