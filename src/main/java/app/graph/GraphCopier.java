/*
 * Copies a filtered subset of one graph's nodes and edges into another through a CopyFactory, and
 * a null InsertionFilter accepts everything. Copying runs in a fixed order: beginCopy, then the
 * nodes, with each original and its copy recorded in the node map, then the edges, whose endpoints
 * are translated through that map, then endCopy with both maps. Endpoints not copied in this run
 * are resolved through GraphManager for the owning manager.
 */
package app.graph;

import java.util.Map;

final class GraphCopier extends app.util.AbstractGraphCopier {
    private final GraphManager owner;
    private final InsertionFilter filter;

    GraphCopier(GraphManager owner, app.util.CopyFactory factory, InsertionFilter filter) {
        super(factory);
        this.owner = owner;
        this.filter = filter;
    }

    /**
     * Collects the nodes the filter accepts into a fresh list and returns a cursor over that list
     * rather than over the graph.
     */
    protected app.base.NodeCursor nodesToCopy(app.base.Graph g) {
        final boolean z = GraphView2.flowFlag;
        app.base.NodeList v = new app.base.NodeList();
        app.base.NodeCursor nc = g.nodes();
        while(nc.ok()) {
            if(z) return nc;
            app.base.Node ni = nc.node();
            if(filter == null || filter.acceptInsertion(ni)) {
                v.add(ni);
            }
            nc.next();
            if(z) break;
        }
        return v.nodes();
    }

    /**
     * Same selection as nodesToCopy, applied to edges.
     */
    protected app.base.EdgeCursor edgesToCopy(app.base.Graph g) {
        final boolean z = GraphView2.flowFlag;
        app.base.EdgeList v = new app.base.EdgeList();
        app.base.EdgeCursor ec = g.edges();
        while(ec.ok()) {
            if(z) return ec;
            app.base.Edge ei = ec.edge();
            if(filter == null || filter.acceptInsertion(ei)) {
                v.add(ei);
            }
            ec.next();
            if(z) break;
        }
        return v.edges();
    }

    /**
     * Copies nodes only; the null edge cursor skips the edge phase.
     */
    void copy(app.base.Graph src, app.base.NodeCursor nc,
         app.base.Graph tgt, app.base.NodeList nodes) {

        copy(getCopyFactory(), src, nc, null, tgt, nodes, null);
    }

    /**
     * Copies edges only, so their endpoints must be resolvable through the owning manager or the
     * edges are dropped.
     */
    void copy(app.base.Graph src, app.base.EdgeCursor ec,
         app.base.Graph tgt, app.base.EdgeList edges) {

        copy(getCopyFactory(), src, null, ec, tgt, null, edges);
    }

    void copy(app.base.Graph src, app.base.NodeCursor nc, app.base.EdgeCursor ec,
         app.base.Graph tgt, app.base.NodeList nodes, app.base.EdgeList edges) {

        copy(getCopyFactory(), src, nc, ec, tgt, nodes, edges);
    }

    private void copy(app.util.CopyFactory factory,
                       app.base.Graph src,
                       app.base.NodeCursor nc,
                       app.base.EdgeCursor ec,
                       app.base.Graph tgt,
                       app.base.NodeList nodes,
                       app.base.EdgeList edges) {

        // nodes need to be copied first so the edges can be connected to them:
        final boolean z = GraphView2.flowFlag;
        beginCopy(factory, src, tgt);
        Map nodeMap = getNodeMap();
        if(nc != null) {
            while(nc.ok()) {
                app.base.Node n = nc.node();
                if(z) break;
                if(filter == null || filter.acceptInsertion(n)) {
                    app.base.Node n2 = copyNode(factory, tgt, n);

                    // A null result from copyNode means no node was created, so the node is left
                    // out of the map and the result list.
                    if(n2 != null) {
                        // put new to implicit translation map
                        nodeMap.put(n, n2);
                        if(nodes != null) nodes.add(n2);
                    }
                }
                nc.next();
                if(z) break;
            }
        }
        Map edgeMap = getEdgeMap();

        if(ec != null) {
            while(ec.ok()) {
                app.base.Edge e = ec.edge();
                if(z) break;
                if(filter == null || filter.acceptInsertion(e)) {
                    app.base.Node n1 = e.source();
                    app.base.Node n2 = e.target();
                    // Each endpoint is looked up in the node map first, so an edge between two
                    // nodes copied above connects their copies.
                    n1 = lookupNode(src, n1, tgt, nodeMap);
                    n2 = lookupNode(src, n2, tgt, nodeMap);

                    // If either endpoint has no counterpart in the target, the edge is skipped.
                    if(n1 != null && n2 != null) {
                        app.base.Edge e2 = copyEdge(factory, tgt, n1, n2, e);

                        if(e2 != null){
                            // put new to implicit translation map
                            edgeMap.put(e, e2);
                            if(edges != null) edges.add(e2);
                        }
                    }
                }
                ec.next();
                if(z) break;
            }
        }

        // endCopy receives both translation maps with every original-to-copy pairing made in this
        // run.
        endCopy(factory, src, tgt, nodeMap, edgeMap);
    }

    /**
     * Returns the mapped copy if there is one; otherwise defers to GraphManager.resolveNode for
     * the owning manager.
     */
    private app.base.Node lookupNode(app.base.Graph g1, app.base.Node n1, app.base.Graph g2, Map nodeMap) {
        app.base.Node tgt = (app.base.Node)nodeMap.get(n1);
        if(tgt != null) {
            return tgt;
        }

        return GraphManager.resolveNode(owner, g1, n1, g2);
    }
}
