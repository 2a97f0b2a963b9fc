package com.calrario.tm.api.dto;

public interface Specification {

    /**
     * Verify that the specification are complete
     * 
     * @return true if the specification are complete and false otherwise
     */
    boolean verify ();
}
