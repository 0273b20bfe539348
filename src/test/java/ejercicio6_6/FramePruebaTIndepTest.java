/*
 * Starts the real program for each test and finds windows by title among Frame.getFrames() and
 * components by type and order. It clicks through invokeAndWait, so each step has finished on the
 * event thread before the assertions read state. Setup relies on component order: the first JList
 * is the source list, the second the test list, and the first text field the grouping field.
 * cerrar disposes every frame, so later lookups see only the next test's windows.
 */
package ejercicio6_6;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Drives the windows as Ejercicio6_6.main opens them, on the Swing thread.
 */
public class FramePruebaTIndepTest {

    static final String DIALOGO = "Pruebas para dos muestras independientes";

    JLabel paso;
    Frame dialogo;
    JList variables, contrastar;
    JTextField agrupacion;
    JButton flecha1, flecha2;

    @Before
    public void arrancar() throws Exception {
        Ejercicio6_6.main(new String[0]);
        // Waits for main's invokeLater task, queued before this empty one, so the windows exist
        // before they are looked up.
        SwingUtilities.invokeAndWait(() -> {});
        paso = de(ventana("Ejercicio 6.6"), JLabel.class).get(0);
        dialogo = ventana(DIALOGO);
        variables = de(dialogo, JList.class).get(0);
        contrastar = de(dialogo, JList.class).get(1);
        agrupacion = de(dialogo, JTextField.class).get(0);
        List<JButton> botones = de(dialogo, JButton.class);
        // Only the icon buttons remain, so flecha1 and flecha2 are the first two of them in
        // component order.
        botones.removeIf(b -> b.getIcon() == null);
        flecha1 = botones.get(0);
        flecha2 = botones.get(1);
    }

    @After
    public void cerrar() throws Exception {
        en(() -> { for (Frame f : Frame.getFrames()) f.dispose(); });
    }

    @Test
    public void arranqueMuestraElPasoYElDialogoConTiempoSeleccionado() {
        assertTrue(dialogo.isVisible());
        assertEquals("[Tiempo, Grupo]", nombres(variables));
        assertEquals("Tiempo", variables.getSelectedValue());
    }

    @Test
    public void flecha1LlevaLaVariableAContrastarYLaDevuelveAlFinal() throws Exception {
        pulsar(flecha1);
        assertEquals("[Grupo]", nombres(variables));
        assertEquals("[Tiempo]", nombres(contrastar));
        // One Swing task, so that the window's own focus on the left list can't come in between.
        String[] icono = new String[1];
        en(() -> {
            for (FocusListener l : contrastar.getFocusListeners()) {
                // Fires the test list's focus listeners by hand rather than moving real focus,
                // then reads flecha1's icon while that simulated focus is in effect.
                l.focusGained(new FocusEvent(contrastar, FocusEvent.FOCUS_GAINED));
            }
            icono[0] = flecha1.getIcon().toString();
            contrastar.setSelectedIndex(0);
            flecha1.doClick();
        });
        assertTrue(icono[0].endsWith("flechaIzq.gif"));
        assertEquals("[Grupo, Tiempo]", nombres(variables));
        assertEquals("[]", nombres(contrastar));
    }

    @Test
    public void flecha2PoneYQuitaLaVariableDeAgrupacion() throws Exception {
        agruparPor(1);
        // Moving Grupo into the grouping field writes it with placeholder groups "(?,?)" and
        // removes it from the source list.
        assertEquals("Grupo(?,?)", agrupacion.getText());
        assertEquals("[Tiempo]", nombres(variables));
        assertTrue(boton(dialogo, "Definir grupos").isEnabled());
        // With the field already filled, flecha2 takes the variable back: the field empties, Grupo
        // returns to the end of the source list and Definir grupos is disabled.
        pulsar(flecha2);
        assertEquals("", agrupacion.getText());
        assertEquals("[Tiempo, Grupo]", nombres(variables));
        assertFalse(boton(dialogo, "Definir grupos").isEnabled());
    }

    @Test
    public void definirGruposEscribeLosGruposYCancelarNoCambiaNada() throws Exception {
        agruparPor(1);
        pulsar(boton(dialogo, "Definir grupos"));
        pulsar(boton(ventana("Definir grupos"), "Cancelar"));
        assertEquals("Grupo(?,?)", agrupacion.getText());
        definirGrupos("1", "2");
        assertEquals("Grupo(1,2)", agrupacion.getText());
        assertNull(ventana("Definir grupos"));
        // Restablecer while Definir grupos is open: its Continuar then writes nothing and closes.
        pulsar(boton(dialogo, "Definir grupos"));
        pulsar(boton(dialogo, "Restablecer"));
        pulsar(boton(ventana("Definir grupos"), "Continuar"));
        assertEquals("", agrupacion.getText());
        assertNull(ventana("Definir grupos"));
    }

    @Test
    public void definirGruposConTiempoAvisa() throws Exception {
        // Index 0 is Tiempo here, the wrong grouping variable, so Definir grupos opens an alert
        // instead of the group window.
        agruparPor(0);
        pulsar(boton(dialogo, "Definir grupos"));
        assertNull(ventana("Definir grupos"));
        assertEquals("No has elegido la variable de agrupación correcta", texto(ventana("Alerta")));
    }

    @Test
    public void aceptarCorrectoEscribeOkYMuestraResultados() throws Exception {
        // Tiempo tested with Grupo(1,2) is the accepted setup: the dialog is disposed and a
        // Resultados window opens with a page loaded.
        aceptarConGrupos("1", "2");
        assertEquals("ok", paso.getText());
        assertFalse(dialogo.isDisplayable());
        assertNotNull(de(ventana("Resultados"), JEditorPane.class).get(0).getPage());
    }

    @Test
    public void aceptarConOtrosGruposAvisaYNoCambiaElPaso() throws Exception {
        // Differs from the accepted case only in the second group, so Aceptar checks the group
        // values as well as the variables.
        aceptarConGrupos("1", "3");
        assertEquals("No has configurado las opciones correctas", texto(ventana("Alerta")));
        assertEquals("Paso 6.6", paso.getText());
        assertTrue(dialogo.isDisplayable());
    }

    @Test
    public void restablecerVuelveAlInicioTambienLaAgrupacion() throws Exception {
        pulsar(flecha1);
        // After flecha1 the source list holds only Grupo, so index 0 makes Grupo the grouping
        // variable.
        agruparPor(0);
        pulsar(boton(dialogo, "Restablecer"));
        assertEquals("[Tiempo, Grupo]", nombres(variables));
        assertEquals("[]", nombres(contrastar));
        assertEquals("", agrupacion.getText());
        assertFalse(boton(dialogo, "Aceptar").isEnabled());
        assertFalse(boton(dialogo, "Pegar").isEnabled());
        assertFalse(boton(dialogo, "Definir grupos").isEnabled());
        agruparPor(1);
        assertEquals("Grupo(?,?)", agrupacion.getText());
        assertEquals("[Tiempo]", nombres(variables));
    }

    @Test
    public void cancelarCierraElDialogo() throws Exception {
        pulsar(boton(dialogo, "Cancelar"));
        assertFalse(dialogo.isDisplayable());
    }

    @Test
    public void opcionesAbreValoresPerdidosDondeCadaOpcionHabilitaSusCamposYCancelarLaCierra() throws Exception {
        pulsar(boton(dialogo, "Opciones..."));
        Frame perdidos = ventana("Valores perdidos");
        assertTrue(perdidos instanceof FrameValoresPerdidos);
        List<JRadioButton> opciones = de(perdidos, JRadioButton.class);
        List<JTextField> campos = de(perdidos, JTextField.class);
        // Option 1 enables field 0 and leaves field 3 disabled; option 2 reverses that and
        // deselects option 1, so the options act as one group.
        pulsar(opciones.get(1));
        assertTrue(campos.get(0).isEnabled());
        assertFalse(campos.get(3).isEnabled());
        pulsar(opciones.get(2));
        assertFalse(opciones.get(1).isSelected());
        assertFalse(campos.get(0).isEnabled());
        assertTrue(campos.get(3).isEnabled());
        pulsar(boton(perdidos, "Cancelar"));
        assertFalse(perdidos.isDisplayable());
        assertTrue(dialogo.isDisplayable());
    }

    /** Tiempo to test, Grupo as grouping variable with the given groups, then Aceptar. */
    void aceptarConGrupos(String grupo1, String grupo2) throws Exception {
        pulsar(flecha1);
        // Index 0 is Grupo here, because flecha1 has already moved Tiempo out of the source list.
        agruparPor(0);
        definirGrupos(grupo1, grupo2);
        pulsar(boton(dialogo, "Aceptar"));
    }

    /**
     * Selects the given row of the source list, then moves it with flecha2; the index refers to
     * the list as it is at that moment.
     */
    void agruparPor(int indice) throws Exception {
        en(() -> variables.setSelectedIndex(indice));
        pulsar(flecha2);
    }

    void definirGrupos(String grupo1, String grupo2) throws Exception {
        pulsar(boton(dialogo, "Definir grupos"));
        Frame definir = ventana("Definir grupos");
        List<JTextField> campos = de(definir, JTextField.class);
        campos.get(0).setText(grupo1);
        campos.get(1).setText(grupo2);
        pulsar(boton(definir, "Continuar"));
    }

    /**
     * Returns the first displayable frame with exactly that title, or null; disposed windows are
     * not displayable, so closed dialogs are skipped.
     */
    static Frame ventana(String titulo) {
        for (Frame f : Frame.getFrames()) {
            if (f.isDisplayable() && f.getTitle().equals(titulo)) return f;
        }
        return null;
    }

    /**
     * Depth-first search in the order components were added, so callers' indices follow that
     * order; a match that is also a container is both added and searched.
     */
    static <T> List<T> de(Container c, Class<T> tipo) {
        List<T> hallados = new ArrayList<>();
        for (Component h : c.getComponents()) {
            if (tipo.isInstance(h)) hallados.add(tipo.cast(h));
            if (h instanceof Container) hallados.addAll(de((Container) h, tipo));
        }
        return hallados;
    }

    /**
     * Exact text match, first found wins; throwing AssertionError makes a missing button fail the
     * test with its label.
     */
    static JButton boton(Container c, String texto) {
        for (JButton b : de(c, JButton.class)) {
            if (b.getText().equals(texto)) return b;
        }
        throw new AssertionError("no button " + texto);
    }

    /**
     * Takes the first JLabel, which in FrameAlerta is etiqMensaje because it is added before
     * etiqIndicacion.
     */
    static String texto(Frame alerta) {
        return de(alerta, JLabel.class).get(0).getText();
    }

    /**
     * Reads the model, not the selection, in List.toString form, for example "[Tiempo, Grupo]"; an
     * empty model gives "[]".
     */
    static String nombres(JList lista) {
        List<Object> nombres = new ArrayList<>();
        for (int i = 0; i < lista.getModel().getSize(); i++) nombres.add(lista.getModel().getElementAt(i));
        return nombres.toString();
    }

    static void pulsar(AbstractButton b) throws Exception {
        en(b::doClick);
    }

    static void en(Runnable r) throws Exception {
        SwingUtilities.invokeAndWait(r);
    }
}
