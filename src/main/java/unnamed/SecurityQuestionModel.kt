package unnamed

/** Security question stored as JSON under "SECURITY_QUESTION". */
data class SecurityQuestionModel(var enabled: Boolean = false, var question: String = "", var answer: String = "")
