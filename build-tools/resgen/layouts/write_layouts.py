#!/usr/bin/env python3
"""Writes src/main/res/layout/*.xml and src/main/res/values/ids.xml from analyze.py (findViewById
lookups) and bindings.py (data-binding slots, includes, tags).

Usage: write_layouts.py [out_res_dir]   (default: src/main/res of the repository it sits in)"""
import collections, glob, json, os, re, sys
from xml.sax.saxutils import quoteattr

import analyze, arrange, bindings, hierarchy, nesting
from srcparse import SRC, REPO, RES_DIR, blank, imports, package, all_sources

OUT = sys.argv[1] if len(sys.argv) > 1 else RES_DIR
H = hierarchy.load()
LOG = []

ABSTRACT_MAP = {
    'android.view.ViewGroup': 'android.widget.FrameLayout',
    'android.view.ViewParent': 'android.widget.FrameLayout',
    'android.widget.AdapterView': 'android.widget.ListView',
    'android.widget.AbsListView': 'android.widget.ListView',
    'android.widget.CompoundButton': 'android.widget.CheckBox',
    'android.widget.Checkable': 'android.widget.CheckBox',
    'android.widget.AbsSeekBar': 'android.widget.SeekBar',
    'android.widget.AbsSpinner': 'android.widget.Spinner',
    'android.widget.AbsoluteLayout': 'android.widget.FrameLayout',
    'android.widget.Adapter': None,
}
NO_CHILDREN = ('android.widget.AdapterView', 'androidx.recyclerview.widget.RecyclerView',
               'androidx.viewpager2.widget.ViewPager2', 'com.google.android.material.tabs.TabLayout',
               'com.google.android.material.button.MaterialButtonToggleGroup')
TOGGLE_GROUP = 'com.google.android.material.button.MaterialButtonToggleGroup'
TOGGLE_BUTTON = 'com.google.android.material.button.MaterialButton'
ONE_CHILD = ('android.widget.ScrollView', 'android.widget.HorizontalScrollView',
             'androidx.core.widget.NestedScrollView', 'androidx.swiperefreshlayout.widget.SwipeRefreshLayout')

_app_super_cache = {}


def app_source(fqn):
    parts = fqn.split('.')
    for i in range(len(parts), 0, -1):
        # stubs/ holds the stand-ins for outside classes (views among them)
        for root in (SRC, os.path.join(REPO, 'stubs')):
            base = os.path.join(root, *parts[:i])
            for ext in ('.java', '.kt'):
                if os.path.exists(base + ext):
                    return base + ext, parts[i - 1], parts[i:]
    return None, None, None


def app_super(fqn):
    """Superclass FQN of an app class (from its source), or None."""
    if fqn in _app_super_cache:
        return _app_super_cache[fqn]
    _app_super_cache[fqn] = None
    fqn_d = fqn.replace('$', '.')
    path, top, inner = app_source(fqn_d)
    if not path:
        return None
    raw = open(path, encoding='utf-8', errors='replace').read()
    code = blank(raw)
    name = inner[-1] if inner else top
    m = re.search(r'\b(?:class|object)\s+' + re.escape(name) + r'\b([^{]*)', code)
    if not m:
        return None
    h = m.group(1)
    sm = re.search(r'\bextends\s+([\w.]+)', h) or re.search(r':\s*([\w.]+)\s*\(', h) or re.search(r':\s*([\w.]+)', h)
    if not sm:
        return None
    s = sm.group(1)
    imps = imports(raw)
    head = s.split('.')[0]
    if head in imps:
        s = imps[head] + s[len(head):]
    elif '.' not in s or s[0].isupper():
        if s in analyze.FRAMEWORK and not os.path.exists(os.path.join(os.path.dirname(path), s + '.java')) \
                and not os.path.exists(os.path.join(os.path.dirname(path), s + '.kt')):
            s = analyze.FRAMEWORK[s]
        else:
            s = package(raw) + '.' + s
    _app_super_cache[fqn] = s
    return s


def ancestors(t):
    res = []
    seen = set()
    while t and t not in seen:
        seen.add(t)
        res.append(t)
        if t in H:
            t = H[t]['super']
        else:
            t = app_super(t)
    return res


def known(t):
    a = ancestors(t)
    return 'android.view.View' in a


def is_sub(a, b):
    return b in ancestors(a)


def choose(types, where):
    """Most specific type among candidates (all others its ancestors)."""
    cands = [t for t in types if t and t not in ('android.view.View',)]
    if not cands:
        return 'android.view.View'
    uniq = list(dict.fromkeys(cands))
    for t in uniq:
        if all(is_sub(t, o) for o in uniq):
            return t
    # incompatible: keep the most frequent, log
    c = collections.Counter(cands)
    best = c.most_common(1)[0][0]
    LOG.append('type conflict %s: %s -> %s' % (where, dict(c), best))
    return best


def concrete(t, where):
    if t in ABSTRACT_MAP and ABSTRACT_MAP[t]:
        return ABSTRACT_MAP[t]
    info = H.get(t)
    if info and (info['abstract'] or info['interface']):
        for a in ancestors(t)[1:]:
            if a in ABSTRACT_MAP and ABSTRACT_MAP[a]:
                LOG.append('abstract %s at %s -> %s' % (t, where, ABSTRACT_MAP[a]))
                return ABSTRACT_MAP[a]
            if a in H and not H[a]['abstract'] and not H[a]['interface']:
                LOG.append('abstract %s at %s -> %s' % (t, where, a))
                return a
    if info is None and not known(t):
        LOG.append('unknown type %s at %s' % (t, where))
    return t


def xml_tag(t):
    if t.startswith(('android.widget.', 'android.webkit.', 'android.view.')) and t.count('.') == 2 and '$' not in t:
        return t.rsplit('.', 1)[1], None
    if '$' in t:
        return 'view', t
    return t, None


# Views the code reaches other than by findViewById: a fragment container that the code finds by
# id (Navigation.findNavController, findFragmentById), with the fragment class it casts to.
EXTRA = {
    # A <fragment> tag: MainActivity.onCreate calls Navigation.findNavController, which a
    # FragmentContainerView has not set up by then.
    'activity_main': [('nav_host_fragment_activity_main', 'fragment',
                       {'android:name': 'androidx.navigation.fragment.NavHostFragment',
                        'app:navGraph': '@xml/mobile_navigation', 'app:defaultNavHost': 'true'}),
                      ('nav_view', 'com.google.android.material.bottomnavigation.BottomNavigationView',
                       {'app:menu': '@menu/bottom_nav_menu'})],
    'activity_residential_address_full_screen': [('map_fragment', 'androidx.fragment.app.FragmentContainerView',
                                                  {'android:name': 'com.google.android.gms.maps.SupportMapFragment'})],
}


# Children that the code reaches by position (getChildAt) rather than by id: parent id -> its
# children in order (ids of views already in the layout, or (None, type) for a view without id).
NEST = {
    # BundlingAddOnsAdapter: (TextView) ((ConstraintLayout) priceLayout.getChildAt(1)).getChildAt(2)
    'activity_select_add_on': {'priceLayout': ['view', 'tc_price'],
                               'tc_price': ['text', 'text2', (None, 'android.widget.TextView')]},
    # the plot drawing area holds the marks that PlotDimensions3DActivity places on it
    'activity_plot_dimensions3_d': {'plot_rl': ['arrow', 'one_side', 'left_side_plot_width', 'road',
                                                'right_arrow_line', 'right_side_plot_width',
                                                'bottom_side_plot_length', 'top_side_plot_length', 'initial_plot']},
}


def apply_nest(root, name):
    spec = NEST.get(name)
    if not spec:
        return

    def take(p, vid):
        for c in p.children:
            if c.id == vid:
                p.children.remove(c)
                return c
            f = take(c, vid)
            if f is not None:
                return f
        return None
    for pid, kids in spec.items():
        pnode = dfs_first(root, pid, None)
        for k in kids:
            if isinstance(k, tuple):
                n = Node(k[0])
                n.types = [k[1]]
            else:
                n = take(root, k)
            if n is not None:
                pnode.children.append(n)


class Node:
    def __init__(self, vid=None, tag=None, include=None):
        self.id, self.tag, self.include = vid, tag, include
        self.attrs = {}
        self.parent_req = None
        self.types = []
        self.children = []  # list of Node

    def find(self, vid):
        for c in self.children:
            if c.id == vid and c.include is None:
                return c
        return None


def subtree_ids(node, layouts, seen=None):
    ids = set()
    seen = seen or set()
    for c in node.children:
        if c.id:
            ids.add(c.id)
        if c.include and c.include not in seen:
            seen.add(c.include)
            inc = layouts.get(c.include)
            if inc is not None:
                ids |= subtree_ids(inc, layouts, seen)
        ids |= subtree_ids(c, layouts, seen)
    return ids


# layouts that several dialogs show, each looking up views of its own (arrange.py scrolls their content)
SHARED_DIALOGS = set()


def dialogs_apart(name, root, views):
    """A layout that several dialogs show holds all their views. Where one class's own views (that no
    other class looks up) stand among those that the layout's other classes share
    (CalendarBottomSheetDialog's day picker and 9-11 toggles above the on-site booking's calendar, slots
    and confirm button), the views go in the lookup order of the class that looks up the most of the
    shared ones, and the lone class's own after them: one dialog's views don't stand before another's."""
    if name not in arrange.dialog_layouts():
        return
    users = {vid: {s.rsplit(':', 1)[0] for s in v['src']} for vid, v in views.items()}
    files = set().union(*users.values()) if users else set()
    lone = {f for f in files if {f} in users.values() and any(len(u) > 1 and f not in u for u in users.values())}
    if not lone:
        return
    shared = [vid for vid, u in users.items() if not u <= lone]
    main = max(sorted(files - lone), key=lambda f: sum(f in users[vid] for vid in shared))
    line = {vid: min(int(s.rsplit(':', 1)[1]) for s in views[vid]['src'] if s.rsplit(':', 1)[0] == main)
            for vid in shared if main in users[vid]}
    order = sorted(shared, key=lambda vid: line.get(vid, float('inf')))
    order += [vid for vid in users if vid not in shared]
    root.children.sort(key=lambda n: order.index(n.id) if n.id in order else len(order))
    SHARED_DIALOGS.add(name)
    LOG.append('%s: views of %s after those of %s' % (name, sorted(lone), main))


def main():
    files, res, model, stats, unresolved, fallbacks, mnames, out = analyze.build()
    specs = bindings.all_bindings()
    analyze.dump_model(model, os.path.join(os.path.dirname(os.path.abspath(__file__)), 'model.json'))
    # every layout name the code uses
    names = set(model) | set(specs)
    id_names = set()
    lay_re = analyze.LAYOUT_REF
    id_re = analyze.ID_REF
    for p in all_sources():
        t = blank(open(p, encoding='utf-8', errors='replace').read())
        for m in lay_re.finditer(t):
            if not m.group(1).startswith('android.'):
                names.add(m.group(2))
        for m in id_re.finditer(t):
            if not m.group(1).startswith('android.'):
                id_names.add(m.group(2))
    # numeric id holders declare view ids by name
    for p in glob.glob(os.path.join(SRC, 'com/calteto/gramit/ViewIds.java')) + \
            glob.glob(os.path.join(SRC, 'com/*/*/IdResources.java')):
        for m in re.finditer(r'int\s+(\w+)\s*=\s*21\d{8}', open(p).read()):
            id_names.add(m.group(1))

    roots = {}
    for name in sorted(names):
        spec = specs.get(name)
        mod = model.get(name, {'root': collections.Counter(), 'views': {}})
        root = Node()
        rtypes = []
        if spec and spec['source'] != 'missing':
            root.tag = 'layout/%s_0' % name
            if spec['root']:
                rtypes.append(spec['root'])
            slot_nodes = {0: root}
            for i in sorted(spec['slots']):
                s = spec['slots'][i]
                n = Node(s.get('id'), s.get('tag'))
                n.types.append(s['type'])
                slot_nodes[i] = n
            for i in sorted(spec['slots']):
                root.children.append(slot_nodes[i])
            for (p, i, lay, iid) in spec['includes']:
                parent = slot_nodes.get(p, root)
                parent.children.append(Node(iid, None, include=lay))
        rtypes += list(mod['root'].elements())
        root.types = rtypes
        roots[name] = (root, mod)
    layouts_by_name = {n: r for n, (r, m) in roots.items()}

    def add_views(parent, views, lname, top):
        for vid, v in views.items():
            if vid in DROP_IDS:
                continue
            n = parent.find(vid)
            if n is None:
                if top and vid in subtree_ids(parent, layouts_by_name) and not v['children']:
                    continue
                n = Node(vid)
                parent.children.append(n)
            for t, c in v['types'].items():
                n.types += [t] * c
            if v.get('parent_req'):
                n.parent_req = v['parent_req']
            if v.get('behavior'):
                n.attrs['app:layout_behavior'] = 'com.google.android.material.bottomsheet.BottomSheetBehavior'
            add_views(n, v['children'], lname, False)

    keys = set(id_names)
    for spec in specs.values():
        keys |= {s.get('id') or s.get('tag') for s in spec['slots'].values()} - {None}
    facts = nesting.Facts(roots, keys, {n: [c.include for c in nesting.nodes(r) if c.include]
                                        for n, (r, m) in roots.items()})
    slot_names = nesting.slot_names()
    trees = {}
    for name, (root, mod) in roots.items():
        add_views(root, mod['views'], name, True)
        dialogs_apart(name, root, mod['views'])
        dedupe(root)
        apply_nest(root, name)
        trees[name] = nesting.Tree(sys.modules[__name__], facts, name, root, slot_names)
        trees[name].place()
        apply_parent_reqs(root, name, True)
        drop_library_children(root)
        for vid, t, attrs in EXTRA.get(name, []):
            n = root.find(vid) or Node(vid)
            if n not in root.children:
                root.children.append(n)
            n.types = [t]
            n.attrs.update(attrs)

    os.makedirs(os.path.join(OUT, 'layout'), exist_ok=True)
    defined = set()
    written = 0
    screens = screen_layouts(files, roots)
    # a layout that others include fills only the room its includer gives it
    included = set()

    def incs(n):
        for c in n.children:
            if c.include:
                included.add(c.include)
            incs(c)
    for name, (root, mod) in roots.items():
        incs(root)
    screens -= included
    for name, (root, mod) in sorted(roots.items()):
        resolve_tree(name, root)
    for name, (root, mod) in sorted(roots.items()):
        INCLUDE_ROOT_TYPES[name] = root.t
        INCLUDE_ROOTS[name] = root
        if root.id:
            INCLUDE_ROOT_IDS[name] = root.id
    for name, (root, mod) in sorted(roots.items()):
        arrange.layout_root(arrange.Ctx(name, sys.modules[__name__], name in screens), root)
        trees[name].apart()
        # a tapped container keeps a finger's height, whether or not what it holds shows at first
        for n in nesting.nodes(root):
            if n.include is None and trees[name].did('click', n) and \
                    'android.view.ViewGroup' in ancestors(n.t) and \
                    getattr(n, 'lp', {}).get('android:layout_height', 'wrap_content') == 'wrap_content':
                n.attrs.setdefault('android:minHeight', '48dp')
            # a toggle group that the code clicks takes the touches of its buttons that the code
            # doesn't click (HomeStudio's list button checks itself from the group's listener)
            if n.include is None and trees[name].did('click', n) and \
                    'com.google.android.material.button.MaterialButtonToggleGroup' in ancestors(n.t):
                for k in n.children:
                    if k.include is None and not trees[name].did('click', k):
                        k.attrs['android:clickable'] = 'false'
    for name, (root, mod) in sorted(roots.items()):
        xml = render(name, root, defined)
        path = os.path.join(OUT, 'layout', name + '.xml')
        if not os.path.exists(path) or open(path).read() != xml:
            open(path, 'w').write(xml)
        written += 1
    for f in glob.glob(os.path.join(OUT, 'layout', '*.xml')):
        if os.path.basename(f)[:-4] not in roots:
            os.remove(f)
    # what the code clicks, per layout, but for containers it fills itself: the tap-target check
    # (TapTargetSizes, see README) reads it
    with open(os.path.join(os.path.dirname(os.path.abspath(__file__)), 'clicked.txt'), 'w') as f:
        for name, (root, mod) in sorted(roots.items()):
            for k in sorted({trees[name].key(n) for n in nesting.nodes(root)
                             if n.include is None and trees[name].did('click', n) and
                             not trees[name].did('children', n)}):
                f.write('%s %s\n' % (name, k))
    # ids.xml
    missing = sorted(id_names - defined)
    os.makedirs(os.path.join(OUT, 'values'), exist_ok=True)
    lines = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
    lines += ['    <item type="id" name="%s"/>' % n for n in missing]
    lines.append('</resources>')
    open(os.path.join(OUT, 'values', 'ids.xml'), 'w').write('\n'.join(lines) + '\n')
    report = {'layouts': written, 'ids_used': len(id_names), 'ids_in_layouts': len(defined & id_names),
              'ids_xml': len(missing), 'layout_names': sorted(names), 'id_names': sorted(id_names)}
    json.dump(report, open(os.path.join(os.path.dirname(os.path.abspath(__file__)), 'report.json'), 'w'), indent=1)
    open(os.path.join(os.path.dirname(os.path.abspath(__file__)), 'write.log'), 'w').write(
        '\n'.join(LOG + nesting.LOG) + '\n' + '\n'.join('U %s:%s %s %s' % u for u in unresolved) + '\n')
    print('layouts', written, 'ids used', len(id_names), 'ids.xml', len(missing), 'log', len(LOG))


def dfs_first(node, vid, skip):
    for c in node.children:
        if c.include is None:
            if c.id == vid and c is not skip:
                return c
            f = dfs_first(c, vid, skip)
            if f is not None:
                return f
    return None


def merge_into(dst, src):
    dst.types += src.types
    for c in src.children:
        d = dst.find(c.id) if c.id and c.include is None else None
        if d is None:
            dst.children.append(c)
        else:
            merge_into(d, c)


def dedupe(root):
    """A view looked up from the root is the first in depth-first order with that id: when the
    same id also stands deeper (found through another parent), put one view there."""
    for c in list(root.children):
        if not c.id or c.include is not None or c.tag:
            continue
        first = None
        for d in root.children:
            if d is c:
                break
            if d.include is None:
                first = (d if d.id == c.id else None) or dfs_first(d, c.id, c)
                if first is not None:
                    break
        if first is not None and first is not c:
            merge_into(first, c)
            root.children.remove(c)


def apply_parent_reqs(p, name, is_root=False):
    """A child whose parent type the code relies on gets it: the root takes that type when nothing
    else fixes the root's type, otherwise the child is wrapped in a view of that type."""
    for i, c in enumerate(list(p.children)):
        apply_parent_reqs(c, name)
        if not c.parent_req:
            continue
        pt = resolve_node_type(p, name + '/parent', is_root)
        if is_sub(pt, c.parent_req):
            continue
        if is_root and not [t for t in p.types if t != 'android.view.View']:
            p.types = [c.parent_req]
            continue
        w = Node()
        w.types = [c.parent_req]
        w.children = [c]
        p.children[p.children.index(c)] = w


LIB_COMPOUND = ('androidx.appcompat.widget.SearchView',)
# ids of views that a library dialog makes itself (BottomSheetDialog's sheet frame)
DROP_IDS = {'design_bottom_sheet'}
LIB_IDS = set(open(os.path.join(os.path.dirname(os.path.abspath(__file__)), 'lib_ids.txt')).read().split())


def drop_library_children(p):
    """Views that a library view inflates itself (SearchView's search_src_text...) are found there."""
    keep = []
    for c in p.children:
        if c.id in LIB_IDS and c.include is None and p.types and choose(p.types, '') in LIB_COMPOUND:
            continue
        drop_library_children(c)
        keep.append(c)
    p.children = keep


def resolve_node_type(n, where, is_root=False):
    t = choose(n.types, where) if n.types else ('android.widget.LinearLayout' if (is_root or n.children) else 'android.view.View')
    if t == 'android.view.View' and (n.children or is_root):
        t = 'android.widget.LinearLayout'
    t = concrete(t, where)
    return t


INCLUDE_ROOT_TYPES = {}
INCLUDE_ROOT_IDS = {}
INCLUDE_ROOTS = {}
SCREEN_PREFIX = ('activity_', 'fragment_', 'mk_fragment_')


def screen_layouts(files, names):
    """Layouts that fill a window: an activity's or dialog's content view, a fragment's view."""
    screens, parts = set(), set()
    for fi in files:
        for r in fi.layout_refs:
            if r.get('self_inflate') or r.get('vh_class') or r['kind'] == 'arrayadapter':
                parts.add(r['layout'])
            elif r['kind'] == 'content' or r.get('fragment'):
                screens.add(r['layout'])
    res = {n for n in screens if n not in parts} | {n for n in names if n.startswith(SCREEN_PREFIX)} | SCREEN_NAMES
    # sheets, dialogs and pop-ups wrap their content
    return {n for n in res if not re.search(r'bottom_?sheet|dialog|popup|pop_up', n)}


# layouts whose names tell nothing but that fill a window
SCREEN_NAMES = set()


def resolve_tree(name, root):
    """Sets each node's class (.t); children of a view that cannot hold them move to the root."""
    flat_extra = []
    # an ArrayAdapter item (TextView root) that code also searches for one text view: the root is
    # that view, since findViewById checks the view itself first
    rt = resolve_node_type(root, name + '/root', True)
    if root.children and 'android.view.ViewGroup' not in ancestors(rt) and len(root.children) == 1 \
            and not root.children[0].children and not root.children[0].include:
        c = root.children[0]
        ct = resolve_node_type(c, name + '/' + str(c.id))
        if is_sub(rt, ct) or is_sub(ct, rt):
            root.id = c.id
            root.types += c.types
            root.children = []

    def walk(n, is_root):
        n.lp = {}
        if n.include:
            n.t = None
            return
        where = '%s/%s' % (name, n.id or n.tag or 'root')
        t = resolve_node_type(n, where, is_root)
        n.t = t
        anc = ancestors(t)
        # a MaterialButtonToggleGroup holds MaterialButtons only
        toggles = TOGGLE_GROUP in anc and all(c.include is None and is_sub(resolve_node_type(c, where), TOGGLE_BUTTON)
                                              for c in n.children)
        if n.children and ('android.view.ViewGroup' not in anc or any(a in anc for a in NO_CHILDREN)) and not toggles:
            if is_root:
                LOG.append('root %s of %s cannot hold children %s' % (t, name, [c.id for c in n.children]))
            else:
                LOG.append('%s (%s) cannot hold children %s: flattened' % (where, t, [c.id for c in n.children]))
                flat_extra.extend(n.children)
            n.children = [] if not is_root else n.children
        for c in n.children:
            walk(c, False)
    walk(root, True)
    rt = root.t
    if 'android.view.ViewGroup' not in ancestors(rt):
        return
    while flat_extra:
        extra = list(flat_extra)
        flat_extra.clear()
        for c in extra:
            walk(c, False)
            root.children.append(c)


def render(name, root, defined):
    out = ['<?xml version="1.0" encoding="utf-8"?>']

    def emit(n, depth, is_root=False):
        ind = '    ' * depth
        lp = getattr(n, 'lp', {})
        if n.include:
            attrs = ['layout="@layout/%s"' % n.include]
            if n.id:
                attrs.append('android:id="@+id/%s"' % n.id)
                defined.add(n.id)
            # an include's layout_* attributes count only with both width and height
            if any(k != 'android:layout_width' and k != 'android:layout_height' for k in lp) or \
                    lp.get('android:layout_height', 'wrap_content') != 'wrap_content':
                for k, v in lp.items():
                    attrs.append('%s=%s' % (k, quoteattr(v)))
            out.append('%s<include %s/>' % (ind, ' '.join(attrs)))
            return
        t = n.t
        children = n.children
        anc = ancestors(t)
        tag, cls = xml_tag(t)
        attrs = []
        if is_root:
            attrs.append('xmlns:android="http://schemas.android.com/apk/res/android"')
            if uses_app:
                attrs.append('xmlns:app="http://schemas.android.com/apk/res-auto"')
        if cls:
            attrs.append('class=%s' % quoteattr(cls))
        if n.id:
            attrs.append('android:id="@+id/%s"' % n.id)
            defined.add(n.id)
        if n.tag:
            attrs.append('android:tag=%s' % quoteattr(n.tag))
        for k, v in n.attrs.items():
            attrs.append('%s=%s' % (k, quoteattr(v)))
        lp = dict(lp)
        lp.setdefault('android:layout_width', 'match_parent')
        lp.setdefault('android:layout_height', 'match_parent' if is_root else 'wrap_content')
        for k, v in lp.items():
            attrs.append('%s=%s' % (k, quoteattr(v)))
        if t in ('android.widget.LinearLayout', 'androidx.appcompat.widget.LinearLayoutCompat') and \
                'android:orientation' not in n.attrs:
            attrs.append('android:orientation="vertical"')
        if not children:
            out.append('%s<%s %s/>' % (ind, tag, ' '.join(attrs)))
            return
        out.append('%s<%s %s>' % (ind, tag, ' '.join(attrs)))
        if any(a in anc for a in ONE_CHILD) and len(children) > 1:
            out.append('%s    <LinearLayout android:layout_width="match_parent" android:layout_height="%s" '
                       'android:orientation="vertical">' % (ind, 'match_parent' if 'android.widget.ScrollView' not in anc
                                                            and 'androidx.core.widget.NestedScrollView' not in anc
                                                            else 'wrap_content'))
            for c in children:
                emit(c, depth + 2)
            out.append('%s    </LinearLayout>' % ind)
        else:
            for c in children:
                emit(c, depth + 1)
        out.append('%s</%s>' % (ind, tag))

    def any_app(n):
        return any(k.startswith('app:') for k in n.attrs) or \
            any(k.startswith('app:') for k in getattr(n, 'lp', {})) or any(any_app(c) for c in n.children)
    uses_app = any_app(root)
    emit(root, 0, is_root=True)
    return '\n'.join(out) + '\n'


if __name__ == '__main__':
    main()
