/*
 * Packs six suspendable operations into one class, where the integer kind picks which body runs.
 * Each instance is both the coroutine block and its own continuation, and it tracks its progress
 * in label. invoke builds a fresh instance through h and then calls j with Unit. j switches on
 * kind and then on label: it sets the next label before each call that may return
 * COROUTINE_SUSPENDED, and a later call to j with the resumed result carries on from that label.
 * Kind 0 holds a scope's mutex around a block, kinds 1 to 4 call a DataSource delegate or a Loader
 * and await the deferred, and any other kind opens a session and waits on its state.
 */
package app.continuation

import android.util.Log

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import cc.h_2
import kotlinx.coroutines.sync.Mutex
import app.util.d0_2
import app.util.hf
import vc.b0_2
import kotlinx.coroutines.CoroutineScope
import vc.y_2
import yc.g0_2
import kotlinx.coroutines.flow.StateFlow

import config.SessionConfig

import data.DataSource
import data.Loader
import data.RequestKey


import service.ServiceScope

import session.OpenAttempt
import session.OpenParams
import session.OpenResult
import session.OpenState
import session.Opened
import session.Opener
import session.Session

import state.Flags

import util.Names

/**
 * Suspend block shared by several session operations; [kind] selects the one that runs
 * and decides what [source], [options], [target] and [fourth] hold.
 */
@Suppress("UNCHECKED_CAST")
class OpenSessionTask
    /**
     * Every public constructor funnels into this one. source and target are var because some
     * bodies reuse them as scratch slots across suspensions, while options and fourth keep their
     * constructor values.
     */
    private constructor(@JvmField val kind: Int, @JvmField var source: Any?, @JvmField val options: Any?,
                 @JvmField var target: Any?, @JvmField val fourth: Any?,
                 completion: ac.d_2<*>?) : h_2(2, completion as ac.d_2<Any?>?), Function2<CoroutineScope, ac.d_2<Any?>, Any?> {

    // Marks where j resumes, and 0 means not started. Each body raises it just before a call that
    // may suspend. A label that a body does not handle ends in error.
    @JvmField
    var label = 0

    // Builds kind 2 with the key in options and the map in target, the reverse of kind 1's slots.
    // The kind 2 branches of h and j read the slots in this swapped order.
    constructor(
        source: DataSource,
        completion: ac.d_2<*>?,
        options: Map<*, *>,
        key: RequestKey,
        config: SessionConfig
    ) : this(
        2, source, key, options, config, completion)

    // Takes kind explicitly. h uses it for kinds 1 and 3, where options, target and fourth hold a
    // map, a key and a config, or three lists.
    constructor(source: DataSource,
                completion: ac.d_2<*>?,
                options: Any?,
                target: Any?,
                fourth: Any?,
                kind: Int
    ) : this(
        kind, source, options, target, fourth, completion)

    // Builds kind 0 with source null, the block in options and the scope whose mutex is locked in
    // fourth. target is filled in later by h with the value it receives.
    constructor(scope: ServiceScope,
                block: Function2<*, *, *>,
                completion: ac.d_2<*>?) : this(
        0, null, block, null, scope, completion)

    // Puts the loader in source, the key in options, the map in target and the config in fourth,
    // which are the slots the kind 4 branch of j reads.
    constructor(
        loader: Loader,
        key: RequestKey,
        options: Map<*, *>,
        config: SessionConfig,
        completion: ac.d_2<*>?
    ) : this(
        4, loader, key, options, config, completion)

    // Builds kind 5, and any kind outside 0 to 4 runs the same body. source stays null until the
    // opened session is stored there.
    constructor(opener: Opener, uri: String, params: OpenParams, completion: ac.d_2<*>?) : this(
        5, null, opener, uri, params, completion)

    override fun invoke(
        scope: CoroutineScope,
        completion: ac.d_2<Any?>
    ): Any? {
        // The body always runs on a new instance from h, so this instance only acts as a template
        // and its label never moves. Unit is the first result that j sees at label 0.
        return (h(completion, scope) as OpenSessionTask).j(Unit)
    }

    override fun h(
        completion: ac.d_2<*>,
        value: Any?
    ): ac.d_2<Unit> {
        // Rebuilds an instance of the same kind, passing each field back through the constructor
        // parameter that returns it to the same slot. For example, kind 2 passes target as the map
        // and options as the key, and its constructor swaps them back into place.
        return when (this.kind) {
            0 -> {
                val task = OpenSessionTask(
                    this.fourth as ServiceScope,
                    this.options as Function2<*, *, *>,
                    completion
                )
                // Only kind 0 keeps value. j reads it as the CoroutineScope whose context goes to
                // y_2.h, and then overwrites it with the mutex.
                task.target = value
                task
            }
            1 -> OpenSessionTask(
                this.source as DataSource,
                completion,
                this.options as Map<*, *>,
                this.target as RequestKey,
                this.fourth as SessionConfig,
                1
            )
            2 -> OpenSessionTask(
                this.source as DataSource,
                completion,
                this.target as Map<*, *>,
                this.options as RequestKey,
                this.fourth as SessionConfig
            )
            3 -> OpenSessionTask(
                this.source as DataSource,
                completion,
                this.options as List<*>,
                this.target as List<*>,
                this.fourth as List<*>,
                3
            )
            4 -> OpenSessionTask(
                this.source as Loader,
                this.options as RequestKey,
                this.target as Map<*, *>,
                this.fourth as SessionConfig,
                completion
            )
            else -> OpenSessionTask(
                this.options as Opener,
                this.target as String,
                this.fourth as OpenParams,
                completion
            )
        }
    }

    // Gets the result of the last resumed call, which is Unit at label 0. Every label passes it to
    // hf.b before any other use. j returns COROUTINE_SUSPENDED while waiting, and otherwise
    // returns the body's final value.
    override fun j(result: Any?): Any? {
        if (this.kind == 0) {
            // Runs the block in a coroutine scope while holding the scope's mutex.
            val mutex: Mutex
            val block: Any?
            when (this.label) {
                0 -> {
                    hf.b(result)
                    y_2.h((this.target as CoroutineScope).coroutineContext)
                    // The mutex and the block are saved in target and source so that label 1 can
                    // recover both after a resume.
                    mutex = (this.fourth as ServiceScope).mutex as Mutex
                    block = this.options
                    target = mutex
                    source = block
                    // The label is set before the lock call, so a resume through this continuation
                    // lands at label 1.
                    label = 1
                    // Lock the mutex; when it did not suspend, resume right away.
                    if (d0_2.b(LockAction.instance, mutex, this) !== COROUTINE_SUSPENDED) {
                        d0_2.a(this).resumeWith(Unit)
                    }
                    // Both paths return COROUTINE_SUSPENDED. When the lock did not suspend, the
                    // resumeWith call above has already been issued, so the block runs at label 1.
                    return COROUTINE_SUSPENDED
                }
                1 -> {
                    block = this.source
                    mutex = this.target as Mutex
                    hf.b(result)
                }
                // Reached when the block suspended and later resumed. The saved mutex is released
                // whether or not the result throws, and Unit is returned in place of the block's
                // value.
                2 -> {
                    mutex = this.target as Mutex
                    try {
                        hf.b(result)
                    } catch (e: Throwable) {
                        mutex.unlock()
                        throw e
                    }
                    mutex.unlock()
                    return Unit
                }
                else -> {
                    // error throws, so the return below never runs.
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            // Once the lock is taken, mutex.unlock() runs on every way out: on a throw, on a
            // direct return, and in label 2 after the block resumes.
            val outcome = try {
                this.target = mutex
                // source is cleared once the block starts running, because label 2 only needs the
                // mutex.
                this.source = null
                label = 2
                y_2.f(block as Function2<CoroutineScope, ac.d_2<Any?>, Any?>, this)
            } catch (e: Throwable) {
                mutex.unlock()
                throw e
            }
            // While the block is suspended, the lock stays held until the label 2 resume releases
            // it.
            if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            mutex.unlock()
            return Unit

        } else {
            // Kinds 1 to 3 share one shape: label 0 starts a delegate call and awaits its
            // deferred, and label 1 returns the resumed result unchanged.
            when (this.kind) {
                1 -> {
                    when (this.label) {
                        0 -> {
                            hf.b(result)
                            // Kinds 1 to 3 return the awaited value itself, while kind 4 discards
                            // it and returns Unit.
                            val deferred: b0_2 = DataSource.delegateOf(this.source as DataSource).submitAsync(
                                this.options as Map<*, *>,
                                this.target as RequestKey,
                                this.fourth as SessionConfig)
                            label = 1
                            val awaited = (deferred as vc.n).r(this)
                            return if (awaited === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else awaited
                        }
                        1 -> hf.b(result)
                        else -> {
                            error("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    return result
                }
                2 -> {
                    when (this.label) {
                        0 -> {
                            hf.b(result)
                            // Unlike kind 1, the map comes from target and the key from options,
                            // matching the swapped slots that the kind 2 constructor fills.
                            val deferred: b0_2 = DataSource.delegateOf(this.source as DataSource).applyAsync(
                                this.target as Map<*, *>,
                                this.options as RequestKey,
                                this.fourth as SessionConfig
                            )
                            label = 1
                            val awaited = deferred.x(this)
                            return if (awaited === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else awaited
                        }
                        1 -> hf.b(result)
                        else -> {
                            error("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    return result
                }
                3 -> {
                    when (this.label) {
                        0 -> {
                            hf.b(result)
                            // The three lists are passed in slot order: options, target, then
                            // fourth.
                            val deferred: b0_2 = DataSource.delegateOf(this.source as DataSource).updateAsync(
                                this.options as List<*>,
                                this.target as List<*>,
                                this.fourth as List<*>)
                            label = 1
                            val awaited = (deferred as vc.n).r(this)
                            return if (awaited === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else awaited
                        }
                        1 -> hf.b(result)
                        else -> {
                            error("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    return result
                }
                4 -> {
                    // Has two suspension points: loadAsync yields a deferred, and that deferred is
                    // then awaited. A resume at label 1 brings the deferred, and one at label 2
                    // brings the awaited value, which is dropped.
                    var outcome = result
                    when (this.label) {
                        0 -> {
                            hf.b(outcome)
                            val loader = this.source as Loader
                            val key = this.options as RequestKey
                            val config = this.fourth as SessionConfig
                            label = 1
                            outcome = Loader.loadAsync(
                                loader,
                                key,
                                this.target as Map<*, *>,
                                config, this)
                            if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                        1 -> hf.b(outcome)
                        2 -> {
                            hf.b(outcome)
                            return Unit
                        }
                        else -> {
                            error("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    // Both the direct path from label 0 and a resume at label 1 arrive here with
                    // the loader's deferred in outcome.
                    val deferred = outcome as b0_2
                    label = 2
                    if (deferred.x(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    return Unit
                }
                else -> {
                    // The uri is read on every entry because both the label 1 path and the label 2
                    // path log it.
                    val uri = this.target as String
                    val session: Session
                    var outcome = result
                    // Label 2 skips the open step. It restores the session saved in source, and
                    // outcome holds the state that the wait returned.
                    if (this.label == 2) {
                        session = this.source as Session
                        hf.b(outcome)
                    } else {
                        when (this.label) {
                            0 -> {
                                hf.b(outcome)
                                val opener = this.options as Opener
                                val params = this.fourth as OpenParams
                                label = 1
                                outcome = opener.open(uri, params, OpenCallback(10), this)
                                if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            }
                            1 -> hf.b(outcome)
                            else -> {
                                error("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                        }
                        val opened = (outcome as OpenAttempt).session
                        // A missing session ends at once with an empty OpenResult, without waiting
                        // on any state.
                        if (opened == null) {
                            Log.e("CXCP", "Failed to open ${Names.describe(uri)}!")
                            return OpenResult(null, null)
                        }
                        session = opened
                        // Wait for the first state the predicate accepts.
                        val state: StateFlow<*> = session.state
                        val predicate = Flags(2, null, 4)
                        // The session is stored before suspending, because after the resume it can
                        // only be reached through source.
                        source = session
                        label = 2
                        outcome = g0_2.i(state, predicate, this)
                        if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    val openState = outcome as OpenState
                    // Only an Opened state yields a handle and a session. Any other accepted state
                    // is logged as a failure and returns OpenResult(null, null), the same as a
                    // missing session.
                    return if (openState is Opened) {
                        Log.i("CXCP", "${Names.describe(uri)} opened successfully.")
                        OpenResult(openState.handle, session)
                    } else {
                        Log.e("CXCP", "Failed to open ${Names.describe(uri)}!")
                        OpenResult(null, null)
                    }
                }
            }
        }
    }
}
