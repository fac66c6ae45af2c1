package com.calrolin.common.data.network.infrastructure

/**
 * Holders that join values with one fixed separator each; the format comes from the subclass's
 * toString, so the instance itself must reach whatever stringifies it.
 */
class CollectionFormats {

    /**
     * Converts a List<String> to a comma separated String.
     *
     * @property params The parameters.
     */
    open class CSVParams(var params: List<String>) {

        /**
         * Spreads varargs into a list, so CSVParams("a", "b") prints "a,b".
         */
        constructor(vararg params: String) : this(listOf(*params))

        /**
         * Returns a comma-separated string.
         *
         * @return A string.
         */
        override fun toString(): String {
            // An empty list yields ""; values that contain commas are not escaped.
            return params.joinToString(",")
        }
    }

    /**
     *
     * Converts a List<String> to a whitespace separated String
     *
     * @property params The parameters.
     */
    open class SSVParams : CSVParams {

        constructor(params: List<String>) : super(params)
        /**
         * The spread operator forwards to the parent vararg constructor; the parent keeps the list
         * and only the separator changes.
         */
        constructor(vararg params: String) : super(*params)

        /**
         * Returns a whitespace-separated string.
         *
         * @return A string.
         */
        override fun toString(): String {
            // ("a", "b") becomes "a b", with a single space.
            return params.joinToString(" ")
        }
    }

    /**
     *
     * Converts a List<String> to a tab separated String.
     *
     * @property params The parameters.
     */
    class TSVParams : CSVParams {

        constructor(params: List<String>) : super(params)
        constructor(vararg params: String) : super(*params)

        /**
         * Returns a tab-separated string.
         *
         * @return A string.
         */
        override fun toString(): String {
            // ("a", "b") becomes "a\tb".
            return params.joinToString("\t")
        }
    }

    /**
     *
     * Converts a List<String> to a pipe separated String.
     *
     * @property params The parameters.
     */
    class PIPESParams : CSVParams {

        constructor(params: List<String>) : super(params)
        constructor(vararg params: String) : super(*params)

        /**
         * Returns a pipe-separated string.
         *
         * @return A string.
         */
        override fun toString(): String {
            // ("a", "b") becomes "a|b".
            return params.joinToString("|")
        }
    }

    /**
     * Converts a List<String> to a space separated String.
     *
     * @property params The parameters.
     */
    class SPACEParams : SSVParams()
}
