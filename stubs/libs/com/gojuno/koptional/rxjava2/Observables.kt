// Stands in for com.gojuno.koptional.rxjava2 (Koptional's RxJava 2 extensions, not on Maven
// Central): keeps the values of Some and drops None.
package com.gojuno.koptional.rxjava2

import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some
import io.reactivex.Observable

fun <T : Any> Observable<out Optional<T>>.filterSome(): Observable<T> =
    filter { it is Some<T> }.map { (it as Some<T>).value }
