package com.galbelix.common.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.lang.reflect.Field
import java.lang.reflect.Modifier

class ShareLiveData<T> : MutableLiveData<T>() {


    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, ObserverWrapper(this, observer))
    }


    override fun observeForever(observer: Observer<in T>) {
        super.observeForever(ObserverWrapper(this, observer))
    }

    public override fun removeObserver(observer: Observer<in T>) {
        super.removeObserver(observer)
    }


    override fun removeObservers(owner: LifecycleOwner) {
        super.removeObservers(owner)
    }

    /**
     * 封装观察者，作用是处理数据倒灌问题
     */
    inner class ObserverWrapper<T>(liveData: LiveData<*>, val observer: Observer<in T>) :
        Observer<T> {
        var skipNextChange: Boolean

        init {
            // Starts true so the first onChanged after wrapping, which replays the value the
            // LiveData already holds, is dropped instead of reaching the observer.
            skipNextChange = true
            if (liveData.value == null) {
                // Reads LiveData.mData directly: it is only non-null here while no value has been set yet
                val version = liveData.value ?: try {
                    var clazz : Class<*>? = liveData::class.java
                    val privateField :Field? = try{
                        clazz?.getField("mData")
                    }catch (e : NoSuchFieldException){
                        var tempField : Field? = null
                        do{
                            try{
                                tempField = clazz?.getDeclaredField("mData")
                                break
                            }catch (e1 : NoSuchFieldException){
                                clazz = clazz?.superclass
                                // No class in the chain declares the field: the original exception
                                // is rethrown and the outer catch turns it into null.
                                if(clazz == null)throw e
                            }
                        }while(true)
                        tempField
                    }?.also {field->

                        if (!Modifier.isPublic(field.getModifiers()) ||
                            !Modifier.isPublic(field.getDeclaringClass().getModifiers())) {
                            if (!field.isAccessible()) {
                                field.setAccessible(true)
                            }
                        }

                        // Clears FINAL through Field.modifiers; runtimes without that field fall
                        // back to setAccessible only.
                        if (Modifier.isFinal(field.getModifiers())) {
                            try {
                                val modifiersField = Field::class.java.getDeclaredField("modifiers").run {
                                    isAccessible = true
                                    this
                                }
                                modifiersField.setInt(field, field.getModifiers() and Modifier.FINAL.inv())
                            }catch (e : NoSuchFieldException){
                                field.isAccessible = true
                            }
                        }
                    }
                    privateField?.get(liveData)
                } catch (ignore: Throwable) {
                    null
                }
                // The first change is skipped unless the field was read and held non-null; a
                // failed read counts as null.
                skipNextChange = version == null
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // A wrapper equals the bare observer it wraps as well as any wrapper around an equal
            // observer. hashCode follows the wrapped observer so both cases hash alike.
            if (other?.javaClass == observer.javaClass && observer == other) return true
            if(ObserverWrapper::class.java != (other?.javaClass ?: null))return false
            if (observer != (other as ObserverWrapper<*>).observer)return false
            return true
        }

        override fun hashCode(): Int {
            return observer.hashCode()
        }

        override fun onChanged(t: T) {
            if (!skipNextChange) {
                this@ShareLiveData.javaClass
                observer.onChanged(t)

            } else {
                skipNextChange = false
            }
        }
    }


}
