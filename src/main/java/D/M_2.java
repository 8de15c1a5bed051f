/*
 * Copies the 36 packed colours returned by compose.Material.colors into final fields a through J,
 * by array position.
 */
package D;

import androidx.compose.material3.ColorScheme;

/** The material3 ColorScheme, its colours (packed Color values) as fields in declaration order. */
public class M_2 {
    public final long a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z;
    public final long A, B, C, D, E, F, G, H, I, J;
    /** The same as m. */
    public final long m_3;

    public M_2(ColorScheme scheme) {
        // The array must hold at least 36 entries, or the copies below throw
        // ArrayIndexOutOfBoundsException.
        long[] v = compose.Material.colors(scheme);
        a = v[0]; b = v[1]; c = v[2]; d = v[3]; e = v[4]; f = v[5]; g = v[6]; h = v[7]; i = v[8]; j = v[9];
        k = v[10]; l = v[11]; m = v[12]; n = v[13]; o = v[14]; p = v[15]; q = v[16]; r = v[17]; s = v[18]; t = v[19];
        // this.v is needed here because the local array v hides the field v.
        u = v[20]; this.v = v[21]; w = v[22]; x = v[23]; y = v[24]; z = v[25];
        A = v[26]; B = v[27]; C = v[28]; D = v[29]; E = v[30]; F = v[31]; G = v[32]; H = v[33]; I = v[34]; J = v[35];
        // This runs after m is assigned, so m_3 always equals v[12].
        m_3 = m;
    }
}
