/*
 * Lazily creates one instance per holder with double-checked locking: a volatile read serves later
 * calls without locking, and the first caller runs creator inside synchronized.
 */
package com.zalsaro.common.base

/**
 * 单例类
 */
open class SingletonHolder<out T : Any, in A>(creator: (A) -> T) {
    //参数构造
    private var creator: ((A) -> T)? = creator

    //volatile修饰的变量，具备可见性，禁止指令重排序优化
    @Volatile
    private var instance: T? = null

    fun getInstance(arg: A): T {
        val i = instance
        //第一次判断，如果instance不为null，那么直接返回instance，否则初始化
        if (i != null) {
            return i
        }
        //相互嵌套的锁，保证线程同步
        return synchronized(this) {
            //第二次判断，是线程同步的关键，保证只实例化一次
            val i2 = instance
            if (i2 != null) {
                i2
            } else {
                //初始化参数
                val created = creator!!.invoke(arg)
                //实例化
                instance = created
                //返回instance
                created
            }
        }
    }
}
