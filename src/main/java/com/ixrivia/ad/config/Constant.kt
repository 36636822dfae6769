package com.ixrivia.ad.config

class Constant {

    companion object{
        /**
         * Delays in milliseconds; delay1 to delay5 are all zero.
         */
        val delay: Long = 50
        val delay1: Long = 0
        val delay2: Long = 0
        val delay3: Long = 0
        val delay4: Long = 0
        val delay5: Long = 0

        val CMCC = "CMCC"
        val CUCC = "CUCC"
        val CTCC = "CTCC"

        /**
         * Chart type keys; wordcloud and marketWordcloud are distinct keys for two word cloud
         * variants.
         */
        val line = "line"//线图
        val columnBar = "columnBar"//柱状图
        val rowBar = "rowBar"//条形图
        val pie = "pie"//饼图
        val pointer = "pointer"
        val treemap = "treemap"//矩形
        val wordcloud = "wordcloud"//词云
        val marketWordcloud = "marketWordcloud"//词云
    }

}
