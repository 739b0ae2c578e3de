package quiz

class QuizBus {
    private val resultSubject: kf.d_2<QuizStep> = kf.b_2.n1<QuizStep>().l1()
    val results: Je.k_2<QuizStep>
        get() = resultSubject
    var answeredIds = setOf<Int>()
    var priceEntered = false

    /**
     * Neither check reads the price flag; the presenter reads priceEntered directly for that
     * branch.
     */
    fun hasFeatures(): Boolean = answeredIds.contains(257092)
    fun hasIncome(): Boolean = answeredIds.contains(257113)

    fun post(result: QuizStep) {
        resultSubject.e(result)
    }
}
