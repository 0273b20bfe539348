/*
 * Checks Valor.getValor: an int gives its digits as text, a string gives itself back.
 */
package ejercicio6_6;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ValorTest {

    @Test
    public void elTextoGanaYSinTextoDaElEntero() {
        assertEquals("3", new Valor(3, "x").getValor());
        assertEquals("a", new Valor("a", "x").getValor());
    }
}
