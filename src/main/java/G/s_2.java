/*
 * The facade composer. It implements the runtime Composer by forwarding every call to real and
 * adds short-named methods for the Java composables. After each call that can move the composer's
 * position, it calls sync, which copies the compound key hash, the inserting flag and the applier
 * into P, O_3 and a. Those fields are therefore only as current as the last synced call.
 * rememberedValue replaces the runtime's Empty with m_2.a. wrap reuses an existing facade and
 * otherwise builds a G.Composer.
 */
package G;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/**
 * The composer the Java composables see: it wraps the real {@link Composer} (and is one, handing
 * every call to it) and answers the short member names. The fields mirror the real composer and are
 * refreshed after every call that may move it (under the short and the real names). Remembered-value reads answer {@link m_2#a} where the
 * real composer answers {@code Composer.Empty}.
 */
public class s_2 implements Composer {
    public final Composer real;
    /**
     * The compound key hash as of the last sync. Read getCompoundKeyHash for a value that is
     * always current.
     */
    public int P;
    /**
     * Whether the composer was inserting new slots at the last sync. After W, true means the node
     * must be created with m, and false means it is reused with f0.
     */
    public boolean O_3;
    /**
     * The applier as of the last sync: a UiApplierMark when its current node is a ComposeUiNode,
     * otherwise the applier itself.
     */
    public Object a;

    protected s_2(Composer real) {
        this.real = real;
        // sync runs in the constructor, so P, O_3 and a are filled before any caller can read
        // them.
        sync();
    }

    /** The facade for a composer handed in by the runtime. */
    public static s_2 wrap(Object composer) {
        // A facade is returned unchanged, so wrapping twice yields the same object and the same
        // fields. Any other argument must be a runtime Composer, or the cast throws
        // ClassCastException.
        return composer instanceof s_2 ? (s_2) composer : new G.Composer((Composer) composer);
    }

    /** Re-reads compoundKeyHash, inserting and the applier into the public fields. */
    public void sync() {
        P = real.getCompoundKeyHash();
        O_3 = real.getInserting();
        Applier<?> applier = real.getApplier();
        // A new UiApplierMark is made on every sync, so test a with instanceof, not ==.
        a = applier.getCurrent() instanceof ComposeUiNode ? new UiApplierMark(applier) : applier;
    }

    /** getSkipping. */
    public boolean y() {
        // The flag is read first and the fields are refreshed afterwards, so the value returned is
        // the one before sync.
        boolean skipping = real.getSkipping();
        sync();
        return skipping;
    }

    /** skipToGroupEnd. */
    public void N() {
        // Skips the rest of the current group without running its body. sync then records the
        // position after it.
        real.skipToGroupEnd();
        sync();
    }

    /** startReplaceGroup. */
    public void S(int key) {
        // Opens a replace group under key. q(false) closes it with endReplaceGroup.
        real.startReplaceGroup(key);
        sync();
    }

    /** startReplaceableGroup. */
    public void T(int key) {
        real.startReplaceableGroup(key);
        sync();
    }

    /** Ends a group; true ends the node group opened by W. */
    public void q(boolean node) {
        // true closes the node opened by W, followed by m or f0, with endNode. false closes a
        // replace group with endReplaceGroup. Passing the wrong flag ends a different kind of
        // group than the one opened.
        if (node) {
            real.endNode();
        } else {
            real.endReplaceGroup();
        }
        sync();
    }

    /** startReusableNode. */
    public void W() {
        // Starts a node that may be reused. Check O_3 next: when inserting, call m with a factory,
        // otherwise call f0. Close the node with q(true).
        real.startReusableNode();
        sync();
    }

    /** createNode. */
    public void m(Function0<?> factory) {
        // The factory is handed to the runtime, which uses it to produce the node for this
        // position. sync then updates the fields for the new node.
        real.createNode(factory);
        sync();
    }

    /** useNode. */
    public void f0() {
        real.useNode();
        sync();
    }

    /** rememberedValue. */
    public Object I() {
        // Goes through rememberedValue, so an empty slot reads as m_2.a rather than the runtime's
        // Empty.
        return rememberedValue();
    }

    /** updateRememberedValue. */
    public void c0(Object value) {
        real.updateRememberedValue(value);
    }

    /** changed. */
    public boolean g(Object value) {
        // Compares value with what this slot held in the last composition, stores the new one and
        // returns true when they differ. h and e are the boolean and int forms.
        return real.changed(value);
    }

    /** changed(boolean). */
    public boolean h(boolean value) {
        return real.changed(value);
    }

    /** changed(int). */
    public boolean e(int value) {
        return real.changed(value);
    }

    /** changedInstance. */
    public boolean i(Object value) {
        // Compares by identity rather than by equals.
        return real.changedInstance(value);
    }

    /** consume. */
    public Object l(Object key) {
        // Same as readLocal, so a G.Local key returns its converted value.
        return readLocal(key);
    }

    /** currentCompositionLocalMap. */
    public s0 n() {
        // Builds a fresh s0 on each call around the map in effect at this point.
        s0 map = new s0(real.getCurrentCompositionLocalMap());
        sync();
        return map;
    }

    /** startRestartGroup. */
    public s_2 U(int key) {
        // Returns this facade rather than the runtime's result, so the caller keeps using the
        // short names and synced fields.
        real.startRestartGroup(key);
        sync();
        return this;
    }

    /** endRestartGroup. */
    public y0_2 s() {
        // When the runtime returns no scope, s returns null. Otherwise the scope is wrapped in
        // y0_2 so that the caller can register how to restart the group.
        ScopeUpdateScope scope = real.endRestartGroup();
        sync();
        return scope == null ? null : new y0_2(scope);
    }

    /** startDefaults. */
    public void P() {
        // P and r bracket the calculation of default arguments. x reports whether those defaults
        // must be recomputed.
        real.startDefaults();
        sync();
    }

    /** getDefaultsInvalid. */
    public boolean x() {
        return real.getDefaultsInvalid();
    }

    /** endDefaults. */
    public void r() {
        real.endDefaults();
        sync();
    }

    /** Reads a composition local given either as a real one or under one of the key names. */
    public Object readLocal(Object key) {
        // A LocalKey reads its own value, and for a G.Local that includes convert. Anything else
        // must be a runtime CompositionLocal, or the cast throws ClassCastException.
        if (key instanceof LocalKey) {
            return ((LocalKey) key).read(real);
        }
        return real.consume((CompositionLocal<?>) key);
    }

    /**
     * The Composer overrides below forward to real. Those that can move the composer's position
     * also call sync, so P, O_3 and a stay current for facade callers.
     */
    @Override
    public androidx.compose.runtime.Applier<?> getApplier() {
        return real.getApplier();
    }

    @Override
    public boolean getInserting() {
        return real.getInserting();
    }

    @Override
    public boolean getSkipping() {
        return real.getSkipping();
    }

    @Override
    public boolean getDefaultsInvalid() {
        return real.getDefaultsInvalid();
    }

    @Override
    public androidx.compose.runtime.RecomposeScope getRecomposeScope() {
        return real.getRecomposeScope();
    }

    @Override
    public java.lang.Object getRecomposeScopeIdentity() {
        return real.getRecomposeScopeIdentity();
    }

    @Override
    public int getCompoundKeyHash() {
        // Reads real directly, so the result is current even when P is stale.
        return real.getCompoundKeyHash();
    }

    @Override
    public void startReplaceableGroup(int p0) {
        real.startReplaceableGroup(p0);
        sync();
    }

    @Override
    public void endReplaceableGroup() {
        real.endReplaceableGroup();
        sync();
    }

    @Override
    public void startReplaceGroup(int p0) {
        real.startReplaceGroup(p0);
        sync();
    }

    @Override
    public void endReplaceGroup() {
        real.endReplaceGroup();
        sync();
    }

    @Override
    public void startMovableGroup(int p0, java.lang.Object p1) {
        real.startMovableGroup(p0, p1);
        sync();
    }

    @Override
    public void endMovableGroup() {
        real.endMovableGroup();
        sync();
    }

    @Override
    public void startDefaults() {
        real.startDefaults();
        sync();
    }

    @Override
    public void endDefaults() {
        real.endDefaults();
        sync();
    }

    @Override
    public androidx.compose.runtime.Composer startRestartGroup(int p0) {
        // Returns the runtime's own result, not this facade as U does.
        androidx.compose.runtime.Composer result = real.startRestartGroup(p0);
        sync();
        return result;
    }

    @Override
    public androidx.compose.runtime.ScopeUpdateScope endRestartGroup() {
        // Returns the runtime scope as given, where s wraps it in y0_2.
        androidx.compose.runtime.ScopeUpdateScope result = real.endRestartGroup();
        sync();
        return result;
    }

    @Override
    public void insertMovableContent(androidx.compose.runtime.MovableContent<?> p0, java.lang.Object p1) {
        real.insertMovableContent(p0, p1);
    }

    @Override
    public void insertMovableContentReferences(java.util.List<kotlin.Pair<androidx.compose.runtime.MovableContentStateReference, androidx.compose.runtime.MovableContentStateReference>> p0) {
        real.insertMovableContentReferences(p0);
    }

    @Override
    public void sourceInformation(java.lang.String p0) {
        real.sourceInformation(p0);
    }

    @Override
    public void sourceInformationMarkerStart(int p0, java.lang.String p1) {
        real.sourceInformationMarkerStart(p0, p1);
    }

    @Override
    public void sourceInformationMarkerEnd() {
        real.sourceInformationMarkerEnd();
    }

    @Override
    public void skipToGroupEnd() {
        // Same as N, under the runtime's name.
        real.skipToGroupEnd();
        sync();
    }

    @Override
    public void deactivateToEndGroup(boolean p0) {
        real.deactivateToEndGroup(p0);
        sync();
    }

    @Override
    public void skipCurrentGroup() {
        real.skipCurrentGroup();
        sync();
    }

    @Override
    public void startNode() {
        // startNode, like W, must be closed with endNode or q(true).
        real.startNode();
        sync();
    }

    @Override
    public void startReusableNode() {
        real.startReusableNode();
        sync();
    }

    @Override
    public <T> void createNode(kotlin.jvm.functions.Function0<? extends T> p0) {
        real.createNode(p0);
        sync();
    }

    @Override
    public void useNode() {
        real.useNode();
        sync();
    }

    @Override
    public void endNode() {
        real.endNode();
        sync();
    }

    @Override
    public void startReusableGroup(int p0, java.lang.Object p1) {
        real.startReusableGroup(p0, p1);
        sync();
    }

    @Override
    public void endReusableGroup() {
        real.endReusableGroup();
        sync();
    }

    @Override
    public void disableReusing() {
        real.disableReusing();
    }

    @Override
    public void enableReusing() {
        real.enableReusing();
    }

    @Override
    public int getCurrentMarker() {
        // Together with endToMarker, marks a position and later closes every group opened after
        // it. sync then reads the restored state.
        return real.getCurrentMarker();
    }

    @Override
    public void endToMarker(int p0) {
        real.endToMarker(p0);
        sync();
    }

    @Override
    public <V, T> void apply(V p0, kotlin.jvm.functions.Function2<? super T, ? super V, kotlin.Unit> p1) {
        // Queues p1 with the current node and p0 for when changes are applied. It does not run p1
        // immediately.
        real.apply(p0, p1);
    }

    @Override
    public java.lang.Object joinKey(java.lang.Object p0, java.lang.Object p1) {
        return real.joinKey(p0, p1);
    }

    @Override
    public java.lang.Object rememberedValue() {
        // Replaces the runtime's Empty with m_2.a, so facade code tests for an empty slot against
        // m_2.a. Any other value, null included, passes through unchanged.
        Object value = real.rememberedValue();
        return value == androidx.compose.runtime.Composer.Companion.getEmpty() ? m_2.a : value;
    }

    @Override
    public void updateRememberedValue(java.lang.Object p0) {
        // p0 is stored as given. Only Empty is translated on reads, so a stored m_2.a also reads
        // back as m_2.a and looks empty.
        real.updateRememberedValue(p0);
    }

    @Override
    public boolean changed(java.lang.Object p0) {
        return real.changed(p0);
    }

    @Override
    public void recordUsed(androidx.compose.runtime.RecomposeScope p0) {
        real.recordUsed(p0);
    }

    @Override
    public void recordSideEffect(kotlin.jvm.functions.Function0<kotlin.Unit> p0) {
        real.recordSideEffect(p0);
    }

    @Override
    public androidx.compose.runtime.CompositionLocalMap getCurrentCompositionLocalMap() {
        return real.getCurrentCompositionLocalMap();
    }

    @Override
    public <T> T consume(androidx.compose.runtime.CompositionLocal<T> p0) {
        // A plain consume with no LocalKey handling. Use readLocal for keys such as G.Local.
        return real.consume(p0);
    }

    @Override
    public void startProviders(androidx.compose.runtime.ProvidedValue<?>[] p0) {
        real.startProviders(p0);
    }

    @Override
    public void endProviders() {
        real.endProviders();
    }

    @Override
    public void startProvider(androidx.compose.runtime.ProvidedValue<?> p0) {
        real.startProvider(p0);
    }

    @Override
    public void endProvider() {
        real.endProvider();
    }

    @Override
    public androidx.compose.runtime.tooling.CompositionData getCompositionData() {
        return real.getCompositionData();
    }

    @Override
    public void collectParameterInformation() {
        real.collectParameterInformation();
    }

    @Override
    public androidx.compose.runtime.CompositionContext buildContext() {
        return real.buildContext();
    }

    @Override
    public kotlin.coroutines.CoroutineContext getApplyCoroutineContext() {
        return real.getApplyCoroutineContext();
    }

    @Override
    public androidx.compose.runtime.ControlledComposition getComposition() {
        return real.getComposition();
    }

    @Override
    public void disableSourceInformation() {
        real.disableSourceInformation();
    }

    /**
     * Each primitive overload forwards to the matching overload of real, so Java overload
     * resolution reaches the same runtime comparison that Kotlin code would.
     */
    @Override
    public boolean changed(boolean value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(char value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(byte value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(short value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(int value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(float value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(long value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(double value) {
        return real.changed(value);
    }

    @Override
    public boolean changedInstance(Object value) {
        // Compares by identity, like i.
        return real.changedInstance(value);
    }
}
