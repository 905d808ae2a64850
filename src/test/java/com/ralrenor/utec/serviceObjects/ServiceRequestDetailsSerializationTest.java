/*
 * Both request detail types are parsed from the same JSON with Jackson, written out with Java
 * object serialization and read back. Each copy must still carry the plot area of the estimate
 * nested in its metadata. The shared helper does the byte round trip, and each test only parses,
 * round-trips and checks that one field.
 */
package com.ralrenor.utec.serviceObjects;

import static org.junit.Assert.assertEquals;

import com.ralrenor.utec.serviceObjects.serviceRequestObjects.data.ServiceRequestDetails;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.data.TeamServiceRequestDetails;

import org.codehaus.jackson.map.ObjectMapper;
import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/** Service request details, which are Serializable, survive Java serialization with a detailed estimate in their metadata. */
public class ServiceRequestDetailsSerializationTest {

    /**
     * One document feeds both tests. plotArea is a JSON string, so both checks compare the text
     * "1200", while title and id only fill out the rest of the estimate.
     */
    private static final String ESTIMATE = "{\"metadata\":{\"detailedEstimateDetails\":{\"title\":\"Estimate\",\"id\":7,\"plotArea\":\"1200\"}}}";

    /**
     * Writes the object into an in-memory buffer and reads it back. If any nested field, such as
     * the estimate, is not Serializable, writeObject throws NotSerializableException and the
     * calling test fails.
     */
    private static Object roundTrip(Object details) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(details);
        }
        // The output stream is closed, and so flushed, before its bytes are taken, so the input
        // stream sees the whole object.
        return new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
    }

    @Test
    public void serviceRequestWithADetailedEstimateSerializes() throws Exception {
        ServiceRequestDetails details = new ObjectMapper().readValue(ESTIMATE, ServiceRequestDetails.class);
        ServiceRequestDetails copy = (ServiceRequestDetails) roundTrip(details);
        assertEquals("1200", copy.getMetadata().getDetailedEstimateDetails().getPlotArea());
    }

    @Test
    public void teamServiceRequestWithADetailedEstimateSerializes() throws Exception {
        TeamServiceRequestDetails details = new ObjectMapper().readValue(ESTIMATE, TeamServiceRequestDetails.class);
        TeamServiceRequestDetails copy = (TeamServiceRequestDetails) roundTrip(details);
        assertEquals("1200", copy.getMetadata().getDetailedEstimateDetails().getPlotArea());
    }
}
