@file:JvmName("QuizBusKt")

package com.symevia.ui.quiz

const val NEW_YORK_LOCATION_ID = 257113

const val WASHINGTON_DC_LOCATION_ID = 257092
